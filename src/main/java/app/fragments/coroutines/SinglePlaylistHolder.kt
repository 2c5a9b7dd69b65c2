/*
 * Gets a song id and hands it, with itself, to two objects made by separate calls:
 * SinglePlaylistNowPlayingFav, then SinglePlaylistRemoveFromAllSongs.
 */
package app.fragments.coroutines

/** A row's heart: flips the song's favourite on the playing song and in the database. */
class SinglePlaylistHolder(@JvmField val fragment: SinglePlaylistFragment) : (Int) -> Unit {
    override fun invoke(songId: Int) {
        e.c.b.c.a.O(null, SinglePlaylistNowPlayingFav(this, songId, null), 1, null)
        e.c.b.c.a.O(null, SinglePlaylistRemoveFromAllSongs(this, songId, null), 1, null)
    }
}
