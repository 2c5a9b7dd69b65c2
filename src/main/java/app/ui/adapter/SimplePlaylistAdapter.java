/*
 * Lists playlist names in single_playlist_item rows so one can be picked. A tap hands the
 * playlist's id, not the Playlist object, to onItemClick through SimplePlaylistClickListener.
 * There is no long press or context menu here.
 */
package app.ui.adapter;

import android.content.Context;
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

public final class SimplePlaylistAdapter extends RecyclerView.Adapter<SimplePlaylistAdapter.SimplePlaylistViewHolder> {

    public final LayoutInflater inflater;

    public List<Playlist> playlists;
    /**
     * Read at tap time, so a callback set after the rows are bound still fires; while it is null a
     * tap does nothing.
     */
    public Function1<? super Integer, Unit> onItemClick;

    public SimplePlaylistAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SimplePlaylistViewHolder holder, int position) {
        Playlist playlist = playlists.get(position);
        holder.playlistName.setText(playlist.name);
        // A fresh listener on every bind keeps a recycled card tied to the playlist it now shows.
        holder.playlistCard.setOnClickListener(new SimplePlaylistClickListener(this, playlist));
    }


    @Override
    public SimplePlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.single_playlist_item, parent, false);
        return new SimplePlaylistViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null playlists field shows no rows.
        return playlists != null ? playlists.size() : 0;
    }


    public static final class SimplePlaylistViewHolder extends RecyclerView.ViewHolder {
        public final TextView playlistName;
        public final LinearLayout playlistCard;

        public SimplePlaylistViewHolder(View view) {
            super(view);
            playlistName = (TextView) view.findViewById(R.id.playlistName);
            playlistCard = (LinearLayout) view.findViewById(R.id.PlaylistsCardView);
        }
    }
}
