/*
 * Shows the player's queue as cards that follow two PlayerViewModel LiveData values. songs
 * replaces the adapter's list, and currentSong redraws every card so the highlight moves to the
 * new song. The card whose song id matches the current song's gets PLAYING as its background, and
 * all others are white. One SongsQueueFragmentRef serves both the row tap and the heart.
 */
package app.fragments.coroutines

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SongCardAdapter
import app.ui.factory.player.AllSongsViewModel
import app.ui.player.PlayerViewModel
import com.ralvalin.Sangeetmusic.R
import com.ralvalin.Sangeetmusic.activity.MainActivity

/** The queue, the playing song's card marked: a tap plays that row, the heart flips its favourite. */
class SongsQueueFragment : Fragment() {
    lateinit var nowPlayingViewModel: PlayerViewModel
    lateinit var mAllSongsViewModel: AllSongsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_songs_queue, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        nowPlayingViewModel = MainActivity.getViewModel(activity)
        mAllSongsViewModel = activity.mAllSongsViewModel
        val adapter = SongCardAdapter(activity)
        // SongsQueueFragmentRef implements both the id form and the song-and-list form, so the
        // same object fits both properties, and each property calls the invoke that matches its
        // type.
        val ref = SongsQueueFragmentRef(this)
        adapter.onItemClick = ref
        adapter.onFavoriteClick = ref
        // When currentSong yields null, the id compared is null and never equals a card's id, so
        // every card stays white.
        adapter.onCardLayoutAction = { song, _, card ->
            card.setCardBackgroundColor(if (song.songId == nowPlayingViewModel.currentSong.d()?.songId) PLAYING else Color.WHITE)
        }
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recyclerViewQueue)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // Each delivery replaces the whole list and redraws every card.
        nowPlayingViewModel.songs.observe(viewLifecycleOwner, Observer { songs ->
            adapter.songs = songs
            adapter.notifyDataSetChanged()
        })
        // The delivered value is ignored; the full redraw reruns onCardLayoutAction for every
        // card, which recolours them.
        nowPlayingViewModel.currentSong.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
    }

    companion object {
        /** The card colour of the playing song. */
        const val PLAYING = Color.LTGRAY

        @JvmStatic
        fun getNowPlayingViewModel(fragment: SongsQueueFragment) = fragment.nowPlayingViewModel
    }
}
