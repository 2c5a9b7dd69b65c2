/*
 * Shows each playlist's name in a single_playlist_item row and wires that row to two listeners
 * built on every bind. A long press stores the playlist in selectedPlaylist, and the holder's
 * context menu offers removal. A tap passes the playlist to onPlaylistLongClick.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalin.Sangeetmusic.R;

import app.playlist.data.Playlist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    public Playlist selectedPlaylist;
    public final LayoutInflater inflater;

    /**
     * Set from outside; while it is null the list shows no rows.
     */
    public List<Playlist> playlists;

    public Function1<? super Playlist, Unit> onPlaylistLongClick;

    public PlaylistAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        Playlist playlist = playlists.get(position);
        holder.playlistName.setText(playlist.name);
        // New listeners are built on every bind and replace the ones left on this holder by the
        // row it showed before.
        holder.playlistCard.setOnLongClickListener(new PlaylistLongClickListener(this, playlist));
        holder.playlistCard.setOnClickListener(new PlaylistClickListener(this, playlist));
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.single_playlist_item, parent, false);
        return new PlaylistViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound from it.
        return playlists != null ? playlists.size() : 0;
    }


    public static final class PlaylistViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        public final TextView playlistName;
        public final LinearLayout playlistCard;

        public PlaylistViewHolder(View view) {
            super(view);
            playlistName = (TextView) view.findViewById(R.id.playlistName);
            playlistCard = (LinearLayout) view.findViewById(R.id.PlaylistsCardView);
            view.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
            // The Remove Playlist item carries ctx_remove_playlist as its id, which the menu
            // handler matches on.
            menu.add(0, R.id.ctx_remove_playlist, 0, "Remove  Playlist");
        }
    }

}
