/*
 * Loads every song once through the songs DAO and stores the list in the shared songsRef holder
 * for the caller to read.
 */
package app.fragments.coroutines

import app.songs.db.SongEntity
import kotlin.jvm.internal.Ref

internal class RefreshListContinuation(
    val owner: HomeFragment,
    val songsRef: Ref.ObjectRef<List<SongEntity>?>,
) {
    suspend operator fun invoke() {
        songsRef.element = owner.songsViewModel.repository.dao.getAllSongsOnce()
    }
}
