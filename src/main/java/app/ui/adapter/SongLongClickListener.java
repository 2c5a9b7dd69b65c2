package app.ui.adapter;

import android.view.View;

import app.songs.db.SongEntity;

/**
 * Listener for long click events on a song item in the list.
 *
 * It stores the id of the long-clicked song as the adapter's selected position.
 */
public final class SongLongClickListener implements View.OnLongClickListener {

    public final SongAdapter adapter;
    public final SongEntity song;

    public SongLongClickListener(SongAdapter adapter, SongEntity song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Stores the song's songId, not its list index, in selectedPosition.
        adapter.selectedPosition = song.songId;
        // Returning false leaves the event unconsumed, so the context menu can still open.
        return false;
    }
}
