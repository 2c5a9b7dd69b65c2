/*
 * Reads the full song table once through the all-songs DAO inside a coroutine and passes the list
 * back by storing it in the Ref holder.
 */
package app.player.listeners

import app.songs.db.SongEntity
import com.ralvalin.Sangeetmusic.activity.MainActivity
import kotlin.jvm.internal.Ref

internal class RefreshPlaylistTask(private val activity: MainActivity, private val resultHolder: Ref.ObjectRef<List<SongEntity>>) {
    suspend fun invokeSuspend() {
        val playlists = activity.mAllSongsViewModel.repository.dao.getAllSongsOnce()
        resultHolder.element = playlists
    }
}
