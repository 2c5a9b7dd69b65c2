/*
 * Forwards each new state of a RepeatTriStateButton to the view model's repeatState through k, in
 * a coroutine on the activity's mainScope.
 */
package com.ralvalin.Sangeetmusic.activity

import com.ralvalin.Sangeetmusic.uicomponents.RepeatTriStateButton
import kotlinx.coroutines.launch

class RepeatStateListener(private val activity: MainActivity) : RepeatTriStateButton.OnStateChangeListener(){
    override fun onStateChanged(newState: Int) {
        activity.mainScope.launch {
            MainActivity.getViewModel(activity).repeatState.k(newState)
        }
    }
}
