/*
 * Each list that the playlists LiveData delivers goes, with this observer, to a new
 * PlaylistsUpdate. The observer keeps the fragment in a public field.
 */
package app.fragments.coroutines

import androidx.lifecycle.Observer
import app.playlist.data.Playlist

/** Shows each new list of playlists. */
class PlaylistsFragmentHolder(@JvmField val fragment: PlaylistFragment) : Observer<List<Playlist>> {
    override fun onChanged(playlists: List<Playlist>) {
        e.c.b.c.a.O(null, PlaylistsUpdate(this, playlists, null), 1, null)
    }
}
