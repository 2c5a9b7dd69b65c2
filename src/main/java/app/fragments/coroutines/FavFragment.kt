/*
 * Shows the favourite songs in a vertical list that follows the database. onViewCreated takes the
 * player and all-songs view models from MainActivity, gives the adapter's long-press hook to
 * FavFragmentRef, and observes getFavoriteSongs through FavSongsObserver. Both of those objects
 * are given the fragment itself. The view models and the adapter are lateinit, so reading any of
 * them before onViewCreated throws.
 */
package app.fragments.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SimpleSongAdapter
import app.ui.factory.player.AllSongsViewModel
import app.ui.player.PlayerViewModel
import com.ralvalin.Sangeetmusic.R
import com.ralvalin.Sangeetmusic.activity.MainActivity

/** The favourite songs; a tap on a row or its heart un-favourites it. */
class FavFragment : PlaylistBaseFragment() {
    lateinit var nowPlayingViewModel: PlayerViewModel
    lateinit var mAllSongsViewModel: AllSongsViewModel
    lateinit var favRecyclerViewAdapter: SimpleSongAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fav, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        nowPlayingViewModel = MainActivity.getViewModel(activity)
        mAllSongsViewModel = activity.mAllSongsViewModel
        favRecyclerViewAdapter = SimpleSongAdapter(activity)
        // FavFragmentRef receives the pressed song and the list, and it passes on only
        // song.songId.
        favRecyclerViewAdapter.onItemLongClick = FavFragmentRef(this)
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recyclerViewFav)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = favRecyclerViewAdapter
        // The observer is tied to viewLifecycleOwner, so deliveries stop when the view is
        // destroyed, and a recreated view registers again here.
        mAllSongsViewModel.repository.dao.getFavoriteSongs().observe(viewLifecycleOwner, FavSongsObserver(this))
    }

    companion object {
        @JvmStatic
        fun getNowPlayingViewModel(fragment: FavFragment) = fragment.nowPlayingViewModel
    }
}
