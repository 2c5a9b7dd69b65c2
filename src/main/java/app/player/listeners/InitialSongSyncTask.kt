/*
 * Pushes the view model's current song into the activity's now-playing views from a coroutine.
 */
package app.player.listeners

import com.ralvalin.Sangeetmusic.activity.MainActivity

// Runs both now-playing steps for the current song, update first.
internal class InitialSongSyncTask(private val observer: MainActivity.SongSyncListener) {
    suspend fun invokeSuspend() {
        val activity = observer.activity
        val nextSong = MainActivity.getViewModel(activity).currentSong.value!!
        activity.updateNowPlaying(nextSong)
        // Re-read, so any change made during the update reaches startNowPlaying; a null value
        // throws.
        val prevSong = MainActivity.getViewModel(activity).currentSong.value!!
        activity.startNowPlaying(prevSong)
    }
}
