/*
 * Lists songs in the same row layout as SongCardAdapter but wires it differently. The favorite
 * toggle sends the song id to onSongSelected, a card tap sends the song and the current list to
 * onSongAction, and a long press goes to a SongListLongClickListener built with this adapter and
 * the song. Each holder also registers itself as the context-menu creator for its row, offering
 * one entry to remove the song from a playlist.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ContextMenu;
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

public final class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.SongHolder> {
    public Context context;
    public final LayoutInflater inflater;
    public List<SongEntity> songs;
    public Function1<? super Integer, Unit> onSongSelected;
    public Function2<? super SongEntity, ? super List<SongEntity>, Unit> onSongAction;
    public int selectedPosition;

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.single_song_item, parent, false);
        return new SongHolder(view);
    }

    @Override
    public int getItemCount() {
        return songs != null ? songs.size() : 0;
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        if (songs != null) {
            SongEntity song = songs.get(position);
            holder.title.setText(song.songName);
            holder.artist.setText(song.artistName);
            // Any isFav above zero shows as checked; setChecked does not trigger the click
            // listener that is set just below.
            holder.favButton.setChecked(songs.get(position).isFav > 0);
            holder.favButton.setOnClickListener(v -> {
                if (onSongSelected != null) {
                    onSongSelected.invoke(song.songId);
                }
            });
            holder.card.setOnLongClickListener(new SongListLongClickListener(this, song));
            holder.card.setOnClickListener(v -> {
                if (onSongAction != null) {
                    // songs is read when the tap happens, so the callback receives the list the
                    // adapter holds at that moment, not the one from bind time.
                    onSongAction.invoke(song, songs);
                }
            });
        } else {
            holder.title.setText(R.string.NoSong);
        }
    }

    public static final class SongHolder extends RecyclerView.ViewHolder
            implements View.OnCreateContextMenuListener {
        public final TextView title;
        public final TextView artist;
        public final ToggleButton favButton;
        public final CardView card;

        @Override
        public void onCreateContextMenu(
                ContextMenu menu,
                View v,
                ContextMenu.ContextMenuInfo menuInfo
        ) {
            // This runs each time the menu opens and adds one item with group 0 and order 0, which
            // a selection handler can tell apart by the id ctx_remove_from_playlist.
            menu.add(0, R.id.ctx_remove_from_playlist, 0, "Remove from Playlist");
        }

        public SongHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtSongName);
            artist = view.findViewById(R.id.txtSongArtistName);
            favButton = view.findViewById(R.id.btnFav);
            card = view.findViewById(R.id.cardViewForSong);
            // The holder registers as menu creator for the entire row view once, when it is
            // created, not on each bind.
            view.setOnCreateContextMenuListener(this);
        }
    }

    public SongListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        selectedPosition = -1;
    }
}
