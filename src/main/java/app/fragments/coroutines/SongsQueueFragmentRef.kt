/*
 * Serves the queue's two click kinds with one object that holds the fragment. For an id, it finds
 * that song in the player's queue and passes it to SongsQueueNowPlayingUpdateContinuation. For a
 * song and a list, it passes the song id to SongsQueueFavToggleContinuation and then to
 * SongsQueueAllSongsContinuation.
 */
package app.fragments.coroutines

import app.songs.db.SongEntity

/** The queue's rows: a tap plays that song, the heart flips its favourite. */
class SongsQueueFragmentRef(@JvmField val `this$0`: SongsQueueFragment) : (Int) -> Unit, (SongEntity, List<SongEntity>) -> Unit {
    override fun invoke(songId: Int) {
        // Nothing happens when the songs value is null or holds no song with this id. With
        // duplicate ids, the first in queue order is used.
        val song = SongsQueueFragment.getNowPlayingViewModel(`this$0`).songs.d()?.firstOrNull { it.songId == songId } ?: return
        e.c.b.c.a.O(null, SongsQueueNowPlayingUpdateContinuation(this, song, null), 1, null)
    }

    override fun invoke(song: SongEntity, songs: List<SongEntity>) {
        e.c.b.c.a.O(null, SongsQueueFavToggleContinuation(this, song.songId, null), 1, null)
        e.c.b.c.a.O(null, SongsQueueAllSongsContinuation(this, song.songId, null), 1, null)
    }
}
