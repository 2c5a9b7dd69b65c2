/*
 * Loads playlist ids through the album view model's DAO inside a coroutine and hands them back by
 * writing the shared Ref holder.
 */
package app.player.listeners

import com.ralvalin.Sangeetmusic.activity.MainActivity
import kotlin.jvm.internal.Ref

internal class RefreshAlbumListTask(private val activity: MainActivity, private val resultHolder: Ref.ObjectRef<List<*>>) {
    suspend fun invokeSuspend() {
        val albums = activity.mAlbumViewModel.repository.dao.getPlaylistIds()
        resultHolder.element = albums
    }
}
