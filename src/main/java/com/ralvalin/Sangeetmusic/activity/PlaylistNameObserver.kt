/*
 * Logs each observed value as a new playlist name; the companion offers one shared instance typed
 * for Any.
 */
package com.ralvalin.Sangeetmusic.activity

import android.util.Log
import androidx.lifecycle.Observer

class PlaylistNameObserver<T> : Observer<T> {

    override fun onChanged(t: T) {
        Log.i("PLAYLISTNAME", "New playlist added ${t as String?}")
    }

    companion object {
        val instance = PlaylistNameObserver<Any>()
    }
}
