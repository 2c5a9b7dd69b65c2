/*
 * Wires the player screen together and owns the activity's single MediaPlayer. onCreate gets the
 * view models, binds the views and their listeners, and subscribes to the player view model's
 * current song, play state and shuffle flag. It then syncs the database with the device's audio. A
 * new current song passes through NowPlayingSongObserver to the update and start tasks. Play-state
 * changes pass through SongSyncListener into a pause, a resume or a first load. Every listener
 * class receives the activity itself and reads its public fields, so those fields must be assigned
 * before any listener fires.
 */
package com.ralvalin.Sangeetmusic.activity

import android.content.ContentUris
import android.media.MediaPlayer
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.data.repo.RecentSongsRepository
import app.fragments.coroutines.HomeFragment
import app.fragments.coroutines.SongsQueueFragment
import app.player.listeners.BottomNavigationListener
import app.player.listeners.BottomSheetCallback
import app.player.listeners.FavoriteClickListener
import app.player.listeners.InitialSongSyncTask
import app.player.listeners.NextSongClickListener
import app.player.listeners.NowPlayingCollapseListener
import app.player.listeners.NowPlayingStartTask
import app.player.listeners.NowPlayingUpdateTask
import app.player.listeners.PrevSongClickListener
import app.player.listeners.RefreshAlbumListTask
import app.player.listeners.RefreshAllSongsUpdate
import app.player.listeners.RefreshEntryTask
import app.player.listeners.RefreshPauseCheck
import app.player.listeners.RefreshPlaylistRemoval
import app.player.listeners.RefreshPlaylistTask
import app.player.listeners.RefreshSongListTask
import app.player.listeners.SeekBarListener
import app.recent.data.RecentSongEntity
import app.songs.db.SongEntity
import app.ui.factory.library.LibraryViewModelFactory
import app.ui.factory.library.PlaylistViewModel
import app.ui.factory.player.AllSongsViewModel
import app.ui.factory.player.PlayerViewModelFactory
import app.ui.player.PlayerViewModel
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralvalin.Sangeetmusic.R
import com.ralvalin.Sangeetmusic.uicomponents.RepeatTriStateButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * The launcher: reads the device's songs into the database, queues them and shows Home, with the
 * now-playing bottom sheet and the bottom navigation.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Runs the tasks that the two nested observers launch, on the main thread.
     */
    @JvmField val mainScope = MainScope()
    @JvmField val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Stays null until the load callback in loadInterstitialAd hands over an ad, so readers must
     * allow for null.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    lateinit var viewModel: PlayerViewModel
    lateinit var mAllSongsViewModel: AllSongsViewModel
    lateinit var mAlbumViewModel: PlaylistViewModel
    lateinit var recentSongsRepository: RecentSongsRepository
    /**
     * One player serves the activity's whole life: startNowPlaying resets and reloads it for each
     * song, and onDestroy releases it.
     */
    val mediaPlayer = MediaPlayer()
    /**
     * Becomes true only after prepare returns in startNowPlaying. SongSyncListener reads it to
     * choose between loading the current song and resuming the player.
     */
    var songLoaded = false

    lateinit var flFragment: FrameLayout
    lateinit var bSheet: View
    lateinit var bSheetExpanded: View
    lateinit var btnFav: ToggleButton
    lateinit var btnPlayPause: ToggleButton
    lateinit var seekBar: SeekBar
    lateinit var bottomNavigation: BottomNavigationView
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The player view model comes from the default factory, while the next two need factories
        // that are given the application.
        viewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        mAllSongsViewModel = ViewModelProvider(this, PlayerViewModelFactory(application)).get(AllSongsViewModel::class.java)
        mAlbumViewModel = ViewModelProvider(this, LibraryViewModelFactory(application)).get(PlaylistViewModel::class.java)
        recentSongsRepository = RecentSongsRepository(application)

        flFragment = requireViewById(R.id.frame)
        bSheet = requireViewById(R.id.bSheet)
        bSheetExpanded = requireViewById(R.id.bSheetExpanded)
        bottomNavigation = requireViewById(R.id.bottomNavigation)
        // The behaviour is taken from R.id.bottomSheet, which is a different view from bSheet;
        // bSheet only gets the collapse listener.
        bottomSheetBehavior = BottomSheetBehavior.from(requireViewById<View>(R.id.bottomSheet))
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback(this))
        bSheet.setOnClickListener(NowPlayingCollapseListener(this))
        bottomNavigation.setOnNavigationItemSelectedListener(BottomNavigationListener(this))
        // Runs before the observers are registered, so btnFav and btnPlayPause, which observer
        // callbacks write to, are assigned before any value arrives.
        setUpExpandedNowPlaying()

        viewModel.currentSong.observe(this, NowPlayingSongObserver(this))
        viewModel.isPlaying.observe(this, SongSyncListener(this))
        // The shuffle flag drives shuffleQueue; a false value with nothing saved leaves the queue
        // as it is.
        viewModel.isShuffled.observe(this, Observer { shuffled -> shuffleQueue(shuffled) })
        // Runs on every creation, including recreation, so each start re-reads the device's audio.
        refreshDatabases()
        loadInterstitialAd()
        // After recreation the fragment manager restores the shown fragment itself; replacing it
        // again here would throw that state away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frame, HomeFragment()).commit()
        }
    }

    private fun setUpExpandedNowPlaying() {
        btnFav = requireViewById(R.id.btnFavNowPlaying)
        btnFav.setOnClickListener(FavoriteClickListener(this))
        btnPlayPause = requireViewById(R.id.btnPlayPause)
        btnPlayPause.setOnCheckedChangeListener(PlayPauseListener(this))
        seekBar = requireViewById(R.id.seekBar)
        seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        requireViewById<Button>(R.id.btnNext).setOnClickListener(NextSongClickListener(this))
        requireViewById<Button>(R.id.btnPrev).setOnClickListener(PrevSongClickListener(this))
        requireViewById<ToggleButton>(R.id.btnShuffle).setOnCheckedChangeListener(ToggleStateListener(this))
        val repeatButton = requireViewById<RepeatTriStateButton>(R.id.btnRepeat)
        repeatButton.listeners.add(app.player.listeners.RepeatStateListener(this))
        repeatButton.listeners.add(RepeatStateListener(this))
        // Collapses the sheet before swapping the frame to the queue. The transaction is not added
        // to the back stack, so Back does not return to the previous fragment.
        requireViewById<Button>(R.id.btnQueue).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            supportFragmentManager.beginTransaction().replace(R.id.frame, SongsQueueFragment()).commit()
        }
        mediaPlayer.setOnCompletionListener(SongCompletionListener(this))
    }

    /** Shuffles the queue while the toggle is on, and gives back its order when it goes off. */
    private var unshuffledQueue: List<SongEntity>? = null

    /**
     * On true, saves what songs.d() returns and passes songs.k a shuffled copy; shuffled() builds
     * a new list, so the saved one keeps its order. On false, hands the saved list back and clears
     * it, so a second false does nothing. Example: [A,B,C] may become [C,A,B], and going off
     * restores [A,B,C].
     */
    private fun shuffleQueue(shuffled: Boolean) {
        if (shuffled) {
            unshuffledQueue = viewModel.songs.d()
            viewModel.songs.k(unshuffledQueue?.shuffled())
        } else if (unshuffledQueue != null) {
            viewModel.songs.k(unshuffledQueue)
            unshuffledQueue = null
        }
    }

    /**
     * Stores the device's songs (a song already stored keeps its favourite, a new one starts as not
     * favourite, -1), removes the songs gone from the device from the database and from every
     * playlist, and queues all songs under "All Songs" with a random current song.
     */
    fun refreshDatabases() {
        // Each task is handed a Ref whose element is read after runBlocking returns, so the task
        // must have set it by then. runBlocking holds this thread until the task completes, which
        // keeps the steps below in order.
        val stored = Ref.ObjectRef<MutableList<SongEntity>>()
        runBlocking { RefreshSongListTask(this@MainActivity, stored).invokeSuspend() }
        // Maps songId to the stored isFav so favourites survive the refresh. Example: stored song
        // 5 with isFav 1 gives {5=1}, so device song 5 is rebuilt with 1.
        val favourites = stored.element.associate { it.songId to it.isFav }
        val deviceSongs = readDeviceSongs(favourites)
        mAllSongsViewModel.insertSongs(deviceSongs)
        // A set makes the membership test below a hash lookup for each stored song.
        val deviceIds = deviceSongs.map { it.songId }.toSet()
        val playlistIds = Ref.ObjectRef<List<*>>()
        runBlocking { RefreshAlbumListTask(this@MainActivity, playlistIds).invokeSuspend() }
        // Only stored songs whose id no longer appears on the device are removed; songs present on
        // both sides stay, refreshed by the insert above.
        for (song in stored.element.filter { it.songId !in deviceIds }) {
            mAllSongsViewModel.removeSong(song)
            // Each playlist id is cast to Int, so the list must hold only Int values. For every
            // removed song, each playlist's song JSON is read and handed, with the song and the
            // id, to RefreshPlaylistRemoval.
            for (id in playlistIds.element.map { it as Int }) {
                val songsJson = Ref.ObjectRef<String?>()
                runBlocking { RefreshEntryTask(this@MainActivity, songsJson, id).invokeSuspend() }
                e.c.b.c.a.O(null, RefreshPlaylistRemoval(this, songsJson, song, id, null), 1, null)
            }
        }
        // The full list is read only after the inserts and removals above, and the all-songs
        // update is skipped when the list is empty.
        val allSongs = Ref.ObjectRef<List<SongEntity>>()
        runBlocking { RefreshPlaylistTask(this@MainActivity, allSongs).invokeSuspend() }
        e.c.b.c.a.O(null, RefreshPauseCheck(this, null), 1, null)
        if (allSongs.element.isNotEmpty()) {
            e.c.b.c.a.O(null, RefreshAllSongsUpdate(this, allSongs, null), 1, null)
        }
    }

    /**
     * A null cursor yields an empty list, and use closes the cursor even when reading a row
     * throws.
     */
    private fun readDeviceSongs(favourites: Map<Int, Int>): List<SongEntity> {
        val songs = ArrayList<SongEntity>()
        val projection = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ALBUM_ID)
        contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val songId = cursor.getInt(0)
                // Column indexes follow the projection order: 0 id, 1 title, 2 artist, 3 duration,
                // 4 album id, which is read as text.
                songs.add(SongEntity(songId, cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                    cursor.getString(4), favourites[songId] ?: -1))
            }
        }
        return songs
    }

    fun loadInterstitialAd() {
        InterstitialAd.load { ad -> interstitialAd = ad }
    }

    /** Shows the song's title and artist in the collapsed bar and the expanded panel, and its favourite. */
    fun updateNowPlaying(song: SongEntity) {
        requireViewById<TextView>(R.id.txtCollapsedSongName).text = song.songName
        requireViewById<TextView>(R.id.txtCollapsedArtistName).text = song.artistName
        requireViewById<TextView>(R.id.txtExpandedSongName).text = song.songName
        requireViewById<TextView>(R.id.txtExpandedArtistName).text = song.artistName
        // Only a positive isFav checks the heart; 0 and -1 both leave it unchecked, just as
        // getFavoriteSongs returns only positive rows in the tests.
        btnFav.isChecked = song.isFav > 0
    }

    /** Plays the song from its media-store file and records it in the recent songs. */
    fun startNowPlaying(song: SongEntity) {
        // reset returns the player to its idle state whatever it was doing, which MediaPlayer
        // requires before setDataSource can be called again.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(this, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.songId.toLong()))
        // prepare loads synchronously. If it or setDataSource throws, songLoaded is not set and
        // playback does not start.
        mediaPlayer.prepare()
        songLoaded = true
        mediaPlayer.start()
        // The duration is in milliseconds and the seek bar counts whole seconds, so 215400 becomes
        // 215 and the remainder is dropped.
        seekBar.max = (song.duration / 1000).toInt()
        viewModel.isPlaying.k(true)
        // The pattern gives a two-digit year, month, day, hour, minute and second, then a numeric
        // offset. With the zone fixed, the offset is always +0100, so every stamp has the same
        // length and within one century a later time compares greater as text.
        val format = SimpleDateFormat("yyMMddHHmmssZ")
        format.timeZone = TimeZone.getTimeZone("GMT+1:00")
        val lastPlayed = format.format(Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00")).time)
        // Blocks until the recent row is written; the recent-songs test shows that a song played
        // again keeps one row with the newer stamp.
        runBlocking { recentSongsRepository.dao.insert(RecentSongEntity(song.songId, song.albumCover, lastPlayed)) }
    }

    override fun onDestroy() {
        // Released before super.onDestroy; the player cannot be used after this.
        mediaPlayer.release()
        super.onDestroy()
    }

    /** Starts and pauses the player with the play state; with no song loaded yet it starts the current one. */
    class SongSyncListener(val activity: MainActivity) : Observer<Boolean> {
        /**
         * A false value pauses only if the player is playing. A true value with no song loaded and
         * a current song runs InitialSongSyncTask. A true value with a song loaded resumes only if
         * the player is paused, so a repeated true restarts nothing.
         */
        override fun onChanged(playing: Boolean) {
            // CompoundButton notifies its checked-change listener only when the value actually
            // changes, so mirroring a state the toggle already shows stays quiet.
            activity.btnPlayPause.isChecked = playing
            if (!playing) {
                if (activity.mediaPlayer.isPlaying) activity.mediaPlayer.pause()
            } else if (!activity.songLoaded && activity.viewModel.currentSong.d() != null) {
                activity.mainScope.launch { InitialSongSyncTask(this@SongSyncListener).invokeSuspend() }
            } else if (!activity.mediaPlayer.isPlaying) {
                activity.mediaPlayer.start()
            }
        }
    }

    /** Shows and plays each new current song. */
    class NowPlayingSongObserver(val activity: MainActivity) : Observer<SongEntity> {
        override fun onChanged(song: SongEntity) {
            // Both tasks run in one coroutine, so NowPlayingUpdateTask always finishes before
            // NowPlayingStartTask begins.
            activity.mainScope.launch {
                NowPlayingUpdateTask(this@NowPlayingSongObserver, song).invokeSuspend()
                NowPlayingStartTask(this@NowPlayingSongObserver, song).invokeSuspend()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(activity: MainActivity) = activity.viewModel
    }
}
