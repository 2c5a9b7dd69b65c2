/*
 * Built with an adapter and one row's SongEntity, this listener writes that song's songId into the
 * adapter's selectedPosition on a long press and logs the song. Code that handles the context menu
 * opening next then finds the pressed song there.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;

import app.songs.db.SongEntity;

public final class SongListLongClickListener implements View.OnLongClickListener {
    public final SongListAdapter adapter;
    public final SongEntity song;

    public SongListLongClickListener(SongListAdapter songListAdapter, SongEntity songEntity) {
        this.adapter = songListAdapter;
        this.song = songEntity;
    }

    @Override
    public final boolean onLongClick(View view) {
        SongListAdapter songListAdapter = this.adapter;
        songListAdapter.selectedPosition = this.song.songId;
        Log.i("SELECTEDPLAYLIST", this.song.toString());
        // Returning false leaves the long press unconsumed, so Android still shows the context
        // menu. Returning true would suppress it.
        return false;
    }
}
