/*
 * Passes each checked-state change of a compound button to the view model's isShuffled through k,
 * in a coroutine on the activity's mainScope.
 */
package com.ralvalin.Sangeetmusic.activity

import android.widget.CompoundButton
import kotlinx.coroutines.launch

class ToggleStateListener(private val activity: MainActivity) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.mainScope.launch {
            MainActivity.getViewModel(activity).isShuffled.k(isChecked)
        }
    }
}
