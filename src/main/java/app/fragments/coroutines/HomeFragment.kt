/*
 * Builds the home screen from two lists that each follow the database: a horizontal row of recent
 * tracks and a vertical list of every song ordered by TitleComparator. Clicks are handed to small
 * function objects that hold the fragment. A recent track goes to HomeFragmentAlbumHolder, the
 * song adapter's onSongAction goes to HomeFragmentHolder, and its onItemClick goes to
 * HomeFragmentRef. A context-menu item adds the long-pressed song to a playlist chosen in a
 * dialog, and that dialog's list follows the playlists LiveData only while it is open.
 */
package app.fragments.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repo.RecentSongsRepository
import app.playlist.data.Converters
import app.playlist.data.Playlist
import app.songs.sort.TitleComparator
import app.ui.adapter.RecentTracksAdapter
import app.ui.adapter.SimplePlaylistAdapter
import app.ui.adapter.SongAdapter
import app.ui.factory.library.PlaylistViewModel
import app.ui.factory.player.AllSongsViewModel
import app.ui.player.PlayerViewModel
import com.ralvalin.Sangeetmusic.R
import com.ralvalin.Sangeetmusic.activity.MainActivity
import kotlinx.coroutines.runBlocking

/** Home: the recently played tracks and all songs sorted by title. */
class HomeFragment : Fragment() {
    lateinit var nowPlayingViewModel: PlayerViewModel
    lateinit var songsViewModel: AllSongsViewModel
    lateinit var recentViewModel: PlaylistViewModel
    lateinit var recentSongsRepository: RecentSongsRepository
    lateinit var songAdapter: SongAdapter
    lateinit var recentTracksAdapter: RecentTracksAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        nowPlayingViewModel = MainActivity.getViewModel(activity)
        songsViewModel = activity.mAllSongsViewModel
        // recentViewModel is the activity's PlaylistViewModel, and this fragment uses it only for
        // the Add To Playlist dialog.
        recentViewModel = activity.mAlbumViewModel
        recentSongsRepository = activity.recentSongsRepository

        recentTracksAdapter = RecentTracksAdapter(activity)
        recentTracksAdapter.onTrackClick = HomeFragmentAlbumHolder(this)
        val recentTracks = view.requireViewById<RecyclerView>(R.id.recyclerViewRecentTracks)
        recentTracks.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recentTracks.adapter = recentTracksAdapter
        // Each delivery replaces the whole list and redraws every card; the order is the DAO's,
        // largest lastPlayed first.
        recentSongsRepository.dao.getRecentSongs().observe(viewLifecycleOwner) { tracks ->
            recentTracksAdapter.tracks = tracks
            recentTracksAdapter.notifyDataSetChanged()
        }

        songAdapter = SongAdapter(activity)
        songAdapter.onSongAction = HomeFragmentHolder(this)
        songAdapter.onItemClick = HomeFragmentRef(this)
        val songs = view.requireViewById<RecyclerView>(R.id.recyclerViewSongs)
        songs.layoutManager = LinearLayoutManager(activity)
        songs.adapter = songAdapter
        // The list is sorted on every delivery, and sortedWith builds a new list, so the list the
        // LiveData delivered is not reordered.
        songsViewModel.repository.dao.getAllSongs().observe(viewLifecycleOwner) { list ->
            songAdapter.songs = list.sortedWith(TitleComparator.INSTANCE)
            songAdapter.notifyDataSetChanged()
        }
    }

    /** "Add To Playlist" on a long-pressed row: the chosen playlist's id list gains that song. */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Other items go to the superclass, which returns false for items it does not handle.
        if (item.itemId != R.id.ctx_add_to_playlist) return super.onContextItemSelected(item)
        // The value is captured now and used as a song id, so a later change of selection does not
        // alter what the dialog adds.
        val songId = songAdapter.selectedPosition
        val playlistAdapter = SimplePlaylistAdapter(requireContext())
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = playlistAdapter
        // show() displays the dialog and returns it, so the dismiss listener and the click handler
        // below can refer to it.
        val dialog = AlertDialog.Builder(requireContext()).setTitle("Add To Playlist").setView(list).show()
        val playlists = recentViewModel.playlists
        val shown = Observer<List<Playlist>> { rows ->
            playlistAdapter.playlists = rows
            playlistAdapter.notifyDataSetChanged()
        }
        // The observer is bound to the view's lifecycle, not to the dialog's, so it would keep
        // updating this adapter after the dialog closed unless it is removed below.
        playlists.observe(viewLifecycleOwner, shown)
        dialog.setOnDismissListener { playlists.removeObserver(shown) }
        // The stored list is read under runBlocking, which holds the clicking thread until it
        // returns. It is then parsed and copied into a mutable list, and the song goes on the end.
        // Example: ids 2 and 5 plus song 7 give 2, 5, 7 for updatePlaylist.
        playlistAdapter.onItemClick = { id ->
            val songs = Converters.parseIntList(runBlocking { recentViewModel.getSongsJson(id) }).toMutableList()
            songs.add(songId)
            recentViewModel.updatePlaylist(id, songs)
            dialog.dismiss()
        }
        // Returning true marks the item as handled, so no other fragment is offered it.
        return true
    }

    companion object {
        /**
         * Static for Java callers, like the other fragments' accessors.
         */
        @JvmStatic
        fun getNowPlayingViewModel(fragment: HomeFragment) = fragment.nowPlayingViewModel
    }
}
