/*
 * Loads all songs once from the all-songs DAO within a coroutine and stores them, typed as a
 * mutable list, in the caller's Ref holder after the query returns.
 */
package app.player.listeners

import app.songs.db.SongEntity
import com.ralvalin.Sangeetmusic.activity.MainActivity
import kotlin.jvm.internal.Ref

internal class RefreshSongListTask(private val activity: MainActivity, private val resultHolder: Ref.ObjectRef<MutableList<SongEntity>>) {
    suspend fun invokeSuspend() {
        val allSongs = activity.mAllSongsViewModel.repository.dao.getAllSongsOnce()
        resultHolder.element = allSongs as MutableList<SongEntity>
    }
}
