/*
 * Lists the playlists from PlaylistViewModel, redrawn through PlaylistsFragmentHolder on each
 * change, and lets the user create and remove them. A new playlist gets one more than the largest
 * existing id and an empty song list. Removal goes through the context menu on the long-pressed
 * row. Both SinglePlaylistFragment and FavFragment take this fragment's place in the activity's
 * frame through open.
 */
package app.fragments.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.playlist.data.Playlist
import app.ui.adapter.PlaylistAdapter
import app.ui.factory.library.PlaylistViewModel
import app.ui.factory.library.createPlaylist
import app.ui.factory.library.deletePlaylist
import com.ralvalin.Sangeetmusic.R
import com.ralvalin.Sangeetmusic.activity.MainActivity
import com.ralvalin.Sangeetmusic.activity.PlaylistNameObserver
import kotlinx.coroutines.runBlocking

/**
 * The playlists: creates one by name, removes the long-pressed one, opens a tapped one, and opens
 * the favourites.
 */
class PlaylistFragment : PlaylistBaseFragment() {
    lateinit var recylcerViewPlaylistAdapter: PlaylistAdapter
    lateinit var mAlbumViewModel: PlaylistViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_playlists, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAlbumViewModel = (requireActivity() as MainActivity).mAlbumViewModel
        recylcerViewPlaylistAdapter = PlaylistAdapter(requireContext())
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recyclerViewPlaylists)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = recylcerViewPlaylistAdapter
        // Registering lets a long press on the list open a context menu, and the chosen item
        // arrives in onContextItemSelected.
        registerForContextMenu(recyclerView)
        mAlbumViewModel.playlists.observe(viewLifecycleOwner, PlaylistsFragmentHolder(this))
        recylcerViewPlaylistAdapter.onPlaylistLongClick = { playlist -> open(SinglePlaylistFragment.of(playlist)) }
        view.requireViewById<Button>(R.id.btnFavourites).setOnClickListener { open(FavFragment()) }
        val name = view.requireViewById<EditText>(R.id.txtPlaylistName)
        // The text in the field is used as the name as it stands, including empty text, and "[]"
        // is the empty song list.
        view.requireViewById<Button>(R.id.btnCreatePlaylist).setOnClickListener {
            // The ids are read fresh on every click, and the click thread waits for the query.
            // Example: ids 1, 2 and 5 give a new id of 6, and an empty table gives 1.
            val ids = runBlocking { mAlbumViewModel.repository.dao.getPlaylistIds() }
            val playlist = Playlist((ids.maxOrNull() ?: 0) + 1, name.text.toString(), "[]")
            // runBlocking waits for createPlaylist, so the name is announced and the field cleared
            // only after the row is written.
            runBlocking { createPlaylist(mAlbumViewModel, playlist) }
            // PlaylistNameObserver is told the new name directly, apart from the playlists
            // LiveData.
            PlaylistNameObserver.instance.onChanged(playlist.name)
            name.text.clear()
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        val playlist = recylcerViewPlaylistAdapter.selectedPlaylist
        // With no selected playlist, even the remove item falls through to the superclass, so
        // nothing is deleted.
        if (item.itemId != R.id.ctx_remove_playlist || playlist == null) return super.onContextItemSelected(item)
        runBlocking { deletePlaylist(mAlbumViewModel, playlist) }
        return true
    }

    private fun open(fragment: PlaylistBaseFragment) {
        // replace drops whatever fragment sits in R.id.frame, this one included. Nothing is added
        // to the back stack, so the fragment manager gives no way back here.
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commit()
    }
}
