/*
 * Fetches the songs JSON for one album index through the album view model and stores the nullable
 * result in the caller's Ref holder.
 */
package app.player.listeners

import com.ralvalin.Sangeetmusic.activity.MainActivity
import kotlin.jvm.internal.Ref

internal class RefreshEntryTask(private val activity: MainActivity, private val resultHolder: Ref.ObjectRef<String?>, private val index: Int) {
    suspend fun invokeSuspend() {
        val songsJson = activity.mAlbumViewModel.getSongsJson(index)
        resultHolder.element = songsJson
    }
}
