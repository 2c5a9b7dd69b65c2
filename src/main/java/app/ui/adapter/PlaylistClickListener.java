package app.ui.adapter;

import android.view.View;

import app.playlist.data.Playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listener for click events on a playlist item in the list.
 *
 * It passes the clicked playlist to the adapter's onPlaylistLongClick callback, if one is set.
 */
public final class PlaylistClickListener implements View.OnClickListener {

    public final PlaylistAdapter adapter;
    public final Playlist playlist;

    public PlaylistClickListener(PlaylistAdapter adapter, Playlist playlist) {
        this.adapter = adapter;
        this.playlist = playlist;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one assigned after binding still applies. Despite
        // its name, it receives plain clicks. When it is unset, a click does nothing.
        Function1<? super Playlist, Unit> onPlaylistLongClick = adapter.onPlaylistLongClick;
        if (onPlaylistLongClick != null) {
            onPlaylistLongClick.invoke(playlist);
        }
    }
}
