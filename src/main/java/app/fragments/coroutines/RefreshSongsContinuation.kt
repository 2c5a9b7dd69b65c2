/*
 * Loads all songs once and stores them in the shared songsRef holder, cast to
 * MutableList<SongEntity> before the assignment.
 */
package app.fragments.coroutines

import app.songs.db.SongEntity
import kotlin.jvm.internal.Ref

internal class RefreshSongsContinuation(
    val owner: HomeFragment,
    val songsRef: Ref.ObjectRef<List<SongEntity>?>,
) {
    suspend operator fun invoke() {
        songsRef.element = owner.songsViewModel.repository.dao.getAllSongsOnce() as MutableList<SongEntity>
    }
}
