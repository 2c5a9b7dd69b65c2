/*
 * Each list that the favourites LiveData delivers goes, with this observer, to a new
 * FavSongsUpdateContinuation. The observer keeps the fragment in a public field.
 */
package app.fragments.coroutines

import androidx.lifecycle.Observer
import app.songs.db.SongEntity

/** Shows each new list of favourite songs. */
class FavSongsObserver(@JvmField val `this$0`: FavFragment) : Observer<List<SongEntity>> {
    override fun onChanged(songs: List<SongEntity>) {
        e.c.b.c.a.O(null, FavSongsUpdateContinuation(this, songs, null), 1, null)
    }
}
