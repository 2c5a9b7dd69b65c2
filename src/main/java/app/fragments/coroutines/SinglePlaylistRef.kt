/*
 * Hands the tapped song and the full list, unchanged, to one new SinglePlaylistNowPlayingUpdate
 * made through a single call.
 */
package app.fragments.coroutines

import app.songs.db.SongEntity

/** A tapped row: plays the song with the playlist as the queue. */
class SinglePlaylistRef(@JvmField val fragment: SinglePlaylistFragment) : (SongEntity, List<SongEntity>) -> Unit {
    override fun invoke(song: SongEntity, songs: List<SongEntity>) {
        e.c.b.c.a.O(null, SinglePlaylistNowPlayingUpdate(this, song, songs, null), 1, null)
    }
}
