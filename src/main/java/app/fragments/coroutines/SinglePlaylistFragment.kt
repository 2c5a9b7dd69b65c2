/*
 * Shows the songs of one playlist, identified by the id and name that of() puts in its arguments.
 * onViewCreated gives SinglePlaylistRef to the adapter's onSongAction and SinglePlaylistHolder to
 * its onSongSelected; both hold the fragment. It then follows the playlist's stored songs string
 * through observePlaylistName, wrapped in PlaylistLiveDataObserver around
 * SinglePlaylistFragmentHolder. The context menu removes the long-pressed song by rewriting the
 * playlist's id list.
 */
package app.fragments.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.playlist.data.Converters
import app.playlist.data.Playlist
import app.ui.adapter.SongListAdapter
import app.ui.factory.library.PlaylistViewModel
import app.ui.factory.player.AllSongsViewModel
import app.ui.player.PlayerViewModel
import com.ralvalin.Sangeetmusic.R
import com.ralvalin.Sangeetmusic.activity.MainActivity
import kotlinx.coroutines.runBlocking

/**
 * One playlist's songs (its id and name come as arguments): a tap plays them, the heart flips a
 * favourite, and "Remove from Playlist" takes the long-pressed song out.
 */
class SinglePlaylistFragment : PlaylistBaseFragment() {
    lateinit var nowPlayingViewModel: PlayerViewModel
    lateinit var mAllSongsViewModel: AllSongsViewModel
    lateinit var mAlbumViewModel: PlaylistViewModel
    lateinit var emptyPlaylistLayout: RelativeLayout
    lateinit var singlePlaylistRecyclerViewAdapter: SongListAdapter
    @JvmField var playlistName: String = ""
    /**
     * This stays 0 until onViewCreated reads the arguments, and onContextItemSelected uses
     * whatever it holds.
     */
    private var playlistId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_single_playlist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        nowPlayingViewModel = MainActivity.getViewModel(activity)
        mAllSongsViewModel = activity.mAllSongsViewModel
        mAlbumViewModel = activity.mAlbumViewModel
        // requireArguments throws when no Bundle was set, so build this fragment through of(). A
        // Bundle without "id" gives 0.
        playlistId = requireArguments().getInt("id")
        // A missing name gives the empty string, so playlistName is never null.
        playlistName = requireArguments().getString("name", "")
        emptyPlaylistLayout = view.requireViewById(R.id.emptyPlaylistLayout)
        singlePlaylistRecyclerViewAdapter = SongListAdapter(activity)
        singlePlaylistRecyclerViewAdapter.onSongAction = SinglePlaylistRef(this)
        singlePlaylistRecyclerViewAdapter.onSongSelected = SinglePlaylistHolder(this)
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recyclerViewSinglePlaylist)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = singlePlaylistRecyclerViewAdapter
        registerForContextMenu(recyclerView)
        // observePlaylistName follows the playlist's songs column, not its name. The id is bound
        // when the query is built, so a later change to playlistId would not redirect it.
        mAlbumViewModel.repository.dao.observePlaylistName(playlistId)
            .observe(viewLifecycleOwner, PlaylistLiveDataObserver<Any>(SinglePlaylistFragmentHolder(this)))
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.ctx_remove_from_playlist) return super.onContextItemSelected(item)
        // The stored list is read once, with the thread waiting for it, and then parsed into ids.
        val ids = Converters.parseIntList(runBlocking { mAlbumViewModel.getSongsJson(playlistId) })
        // filter drops every entry equal to selectedPosition, not just one. Example: ids 3, 7, 3
        // with 3 selected become 7.
        mAlbumViewModel.updatePlaylist(playlistId, ids.filter { it != singlePlaylistRecyclerViewAdapter.selectedPosition })
        return true
    }

    companion object {
        @JvmStatic
        fun getNowPlayingViewModel(fragment: SinglePlaylistFragment) = fragment.nowPlayingViewModel

        /**
         * The keys "id" and "name" written here must match the ones onViewCreated reads.
         */
        fun of(playlist: Playlist) = SinglePlaylistFragment().apply {
            arguments = Bundle().apply { putInt("id", playlist.id); putString("name", playlist.name) }
        }
    }
}
