package com.ralvalin.Sangeetmusic.activity

import android.util.Log
import l.n.s

class PlaylistNameObserver<T> : s<T> {

    override fun a(t: T) {
        // The cast throws ClassCastException for any value that is neither a String nor null.
        Log.i("PLAYLISTNAME", "New playlist added ${t as String?}")
    }

    companion object {
        /**
         * This is typed with Any, so the cast above is the only check on what it receives.
         */
        val instance = PlaylistNameObserver<Any>()
    }
}
