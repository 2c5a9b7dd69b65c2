/*
 * Lists songs in single_song_item rows with the song name, artist name and a favorite toggle. Both
 * the favorite button and the card pass the row's song and the whole songs list to
 * onItemLongClick.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalin.Sangeetmusic.R;

import app.songs.db.SongEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleSongAdapter extends RecyclerView.Adapter<SimpleSongAdapter.SimpleSongViewHolder> {
    public final LayoutInflater inflater;
    public Function1<? super Integer, Unit> onItemClick;
    /**
     * Receives the tapped song and the full list, as read from songs at the moment of the tap.
     */
    public Function2<? super SongEntity, ? super List<SongEntity>, Unit> onItemLongClick;
    public List<SongEntity> songs;

    public SimpleSongAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SimpleSongViewHolder holder, int position) {
        // Without a list the row shows the NoSong text instead of a song.
        if (songs != null) {
            final SongEntity song = songs.get(position);
            holder.title.setText(song.songName);
            holder.artist.setText(song.artistName);
            // Checked only when isFav is above 0, so 1 shows checked while 0 or -1 shows
            // unchecked.
            holder.favButton.setChecked(songs.get(position).isFav > 0);
            // The lambdas capture the bound song but read onItemLongClick when tapped; while it is
            // null a tap does nothing. Setting listeners on each bind replaces the handlers of the
            // row shown before.
            holder.favButton.setOnClickListener(v -> {
                if (onItemLongClick != null) {
                    onItemLongClick.invoke(song, songs);
                }
            });
            holder.cardView.setOnClickListener(v -> {
                if (onItemLongClick != null) {
                    onItemLongClick.invoke(song, songs);
                }
            });
        } else {
            holder.title.setText(R.string.NoSong);
        }
    }


    @Override
    public SimpleSongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.single_song_item, parent, false);
        return new SimpleSongViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return songs != null ? songs.size() : 0;
    }


    public static final class SimpleSongViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView artist;

        public final ToggleButton favButton;
        public final CardView cardView;

        public SimpleSongViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused across binds.
            title = (TextView) view.findViewById(R.id.txtSongName);
            artist = (TextView) view.findViewById(R.id.txtSongArtistName);
            favButton = (ToggleButton) view.findViewById(R.id.btnFav);
            cardView = (CardView) view.findViewById(R.id.cardViewForSong);
        }
    }
}
