package com.ralvalin.Sangeetmusic.activity

import android.media.MediaPlayer
import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SongCompletionListener(private val activity: MainActivity) : MediaPlayer.OnCompletionListener{
    override fun onCompletion(mp: MediaPlayer?) {

        // This throws if the player passed in is null.
        Log.i("COMPLETE","${mp!!.isPlaying}")
        val currSong = MainActivity.getViewModel(activity).currentSong.d()
        val songList = MainActivity.getViewModel(activity).songs.d()
        // A current song that is not in the list (indexOf gives -1) counts as null, so the check
        // below stops it.
        val currSongPosition = songList?.indexOf(currSong)?.takeIf { it >= 0 }
        // An empty list gives -1.
        val lastSongPosition = songList?.size?.minus(1)

        val repeatState = MainActivity.getViewModel(activity).repeatState.d()

        Log.i("NEXTPREV","$currSong")
        Log.i("NEXTPREV","$currSongPosition")
        Log.i("NEXTPREV","$lastSongPosition")
        // A null list or a song missing from it makes the position null, so nothing advances.
        if (currSongPosition == null || repeatState == null) {
            Log.e("NEXTPREV","currSongPosition or repeatState is null")
            return
        }
        else {
            when (repeatState) {
                // stypically play all songs as default till last song and then stop
                0 -> {
                    // With 5 songs, position 4 returns to index 0 and playback stops.
                    if (currSongPosition == lastSongPosition) {
                        // runBlocking sets the first song before the pause below is launched.
                        runBlocking {
                            MainActivity.getViewModel(activity).currentSong.k(songList?.get(0))
                        }
                        activity.mainScope.launch {
                            MainActivity.getViewModel(activity).isPlaying.k(false)
                        }
                        return
                    }
                    else {
                        MainActivity.getViewModel(activity).currentSong.k(
                            songList?.get(currSongPosition!! + 1))
                       return
                    }
                }
                // repeat same song infinitely
                2 -> {
                    MainActivity.getViewModel(activity).currentSong.k(
                        songList?.get(currSongPosition))
                    return
                }
                // loop through playlist
                1 -> {
                    // With 5 songs, position 4 wraps to index 0 and playback keeps going.
                    if (currSongPosition == lastSongPosition) {
                        MainActivity.getViewModel(activity).currentSong.k(
                            songList?.get(0))
                    }
                    else {
                        MainActivity.getViewModel(activity).currentSong.k(
                            songList?.get(currSongPosition!! + 1))
                    }
                    return
                }
                else -> {
                    Log.e("NEXTPREV","repeatState invalid")
                    return
                }
            }

        }

    }
}
