package app.ui.adapter;

import android.util.Log;
import android.view.View;

import app.playlist.data.Playlist;

/**
 * Listener for long click events on a playlist item in the list.
 *
 * It stores the long-clicked playlist as the adapter's selected playlist.
 */
public final class PlaylistLongClickListener implements View.OnLongClickListener {

    public final PlaylistAdapter adapter;
    public final Playlist playlist;

    public PlaylistLongClickListener(PlaylistAdapter adapter, Playlist playlist) {
        this.adapter = adapter;
        this.playlist = playlist;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Records the playlist before the context menu is built, so a menu action can find which
        // playlist was chosen.
        adapter.selectedPlaylist = playlist;

        // Log the selected playlist
        Log.i("SELECTEDPLAYLIST", String.valueOf(adapter.selectedPlaylist));
        // Returning false lets the long press go on to open the context menu.
        return false;
    }
}
