/*
 * Hands the pressed song's id, with itself, to two objects made by separate calls:
 * FavFragmentToggleContinuation first, then FavAllSongsContinuation. The list argument is not
 * passed on.
 */
package app.fragments.coroutines

import app.songs.db.SongEntity

/** A tapped favourite row or heart: flips the favourite on the playing song and in the database. */
class FavFragmentRef(@JvmField val `this$0`: FavFragment) : (SongEntity, List<SongEntity>) -> Unit {
    override fun invoke(song: SongEntity, songs: List<SongEntity>) {
        e.c.b.c.a.O(null, FavFragmentToggleContinuation(this, song.songId, null), 1, null)
        e.c.b.c.a.O(null, FavAllSongsContinuation(this, song.songId, null), 1, null)
    }
}
