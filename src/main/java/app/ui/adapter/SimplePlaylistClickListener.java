package app.ui.adapter;

import android.view.View;

import app.playlist.data.Playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Simple click listener for a playlist item in the list.
 *
 * It passes the id of the clicked playlist to the adapter's onItemClick callback, if one is set.
 */
public final class SimplePlaylistClickListener implements View.OnClickListener {
    public final SimplePlaylistAdapter adapter;
    public final Playlist playlist;

    public SimplePlaylistClickListener(SimplePlaylistAdapter adapter, Playlist playlist) {
        this.adapter = adapter;
        this.playlist = playlist;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one assigned after binding still applies. It
        // receives the playlist's id, not the row position. When it is unset, a click does
        // nothing.
        Function1<? super Integer, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(playlist.id);
        }
    }
}
