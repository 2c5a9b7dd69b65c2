/*
 * Hands each checked-state change of a compound button to the view model's isPlaying through k,
 * inside a coroutine launched on the activity's mainScope, after logging it.
 */
package com.ralvalin.Sangeetmusic.activity

import android.util.Log
import android.widget.CompoundButton
import kotlinx.coroutines.launch

class PlayPauseListener(private val activity: MainActivity) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.mainScope.launch {
            Log.i("PlayPause","PlayPause Button has changed its state = $isChecked" )
            // The safe call logs null for the name when d() gives no song.
            Log.i("PlayPause", "PlayPause Button has changed its state for = ${MainActivity.getViewModel(activity).currentSong.d()?.songName}")
            MainActivity.getViewModel(activity).isPlaying.k(isChecked)
        }
    }
}
