package app.player.listeners

import app.songs.db.SongEntity
import com.ralvalin.Sangeetmusic.activity.MainActivity

// Coroutine body launched by the global now-playing observer.
internal class NowPlayingStartTask(private val observer: MainActivity.NowPlayingSongObserver, private val song: SongEntity) {
    /**
     * Only hands the song to the activity; nothing here checks that it is still current.
     */
    suspend fun invokeSuspend() {
        val activity = observer.activity
        activity.startNowPlaying(song)
    }
}
