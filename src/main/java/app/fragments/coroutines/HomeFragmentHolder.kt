/*
 * Hands the tapped song and the whole list it came from, unchanged, to one new HomeSongsUpdate
 * made through a single call.
 */
package app.fragments.coroutines

import app.songs.db.SongEntity

/** A tap on a Home row: plays that song with that list as the "All Songs" queue. */
class HomeFragmentHolder(@JvmField val fragment: HomeFragment) : (SongEntity, List<SongEntity>) -> Unit {
    override fun invoke(song: SongEntity, songs: List<SongEntity>) {
        e.c.b.c.a.O(null, HomeSongsUpdate(this, song, songs, null), 1, null)
    }
}
