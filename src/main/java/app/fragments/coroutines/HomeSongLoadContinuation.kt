/*
 * Fills two shared Ref holders for the caller: the song matching the recent entry's songId goes
 * into songsRef, then the full song list goes into listRef.
 */
package app.fragments.coroutines

import app.recent.data.RecentSongEntity
import app.songs.db.SongEntity
import kotlin.jvm.internal.Ref

internal class HomeSongLoadContinuation(
    val owner: HomeFragmentAlbumHolder,
    val songsRef: Ref.ObjectRef<SongEntity?>,
    val song: RecentSongEntity,
    val listRef: Ref.ObjectRef<List<SongEntity>?>,
) {
    suspend operator fun invoke() {
        songsRef.element = owner.fragment.songsViewModel.repository.dao.getSongById(song.songId)
        // Runs only after the single-song lookup has finished.
        listRef.element = owner.fragment.songsViewModel.repository.dao.getAllSongsOnce()
    }
}
