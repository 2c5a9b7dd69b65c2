/*
 * Shows songs as cards with a title, an artist and a favorite toggle, and routes card events to
 * three optional callbacks that the owner assigns as public fields. On each bind the owner may
 * restyle the card through onCardLayoutAction. A tap on the toggle passes the song and the whole
 * list to onFavoriteClick, and a tap on the card passes only the song id to onItemClick.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import kotlin.jvm.functions.Function3;

public final class SongCardAdapter extends RecyclerView.Adapter<SongCardAdapter.SongCardHolder> {
    public final LayoutInflater inflater;
    public List<SongEntity> songs;
    public Function3<? super SongEntity, ? super RelativeLayout, ? super CardView, Unit> onCardLayoutAction;
    public Function1<? super Integer, Unit> onItemClick;
    public Function2<? super SongEntity, ? super List<SongEntity>, Unit> onFavoriteClick;

    @Override
    public SongCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.single_song_item, parent, false);
        return new SongCardHolder(view);
    }

    @Override
    public int getItemCount() {
        return songs != null ? songs.size() : 0;
    }

    @Override
    public void onBindViewHolder(SongCardHolder holder, int position) {
        if (songs != null) {
            SongEntity song = songs.get(position);
            holder.title.setText(song.songName);
            holder.artist.setText(song.artistName);
            // Any isFav above zero shows as checked, so 0 is unchecked and 1 or 2 is checked; only
            // a click listener is attached, so this setChecked call fires no callback.
            holder.favButton.setChecked(songs.get(position).isFav > 0);
            // This runs on every bind, so a recycled card is restyled for its new song instead of
            // keeping the previous song's look.
            if (onCardLayoutAction != null) {
                onCardLayoutAction.invoke(song, holder.cardLayout, holder.card);
            }
            // The lambdas read the callback fields when clicked, so a callback assigned or cleared
            // after binding still takes effect, and a null one makes the tap do nothing.
            holder.favButton.setOnClickListener(v -> {
                if (onFavoriteClick != null) {
                    onFavoriteClick.invoke(song, songs);
                }
            });
            holder.card.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.invoke(song.songId);
                }
            });
        } else {
            holder.title.setText(R.string.NoSong);
        }
    }

    public static final class SongCardHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView artist;
        public final ToggleButton favButton;
        public CardView card;

        public RelativeLayout cardLayout;

        public SongCardHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtSongName);
            artist = view.findViewById(R.id.txtSongArtistName);
            favButton = view.findViewById(R.id.btnFav);
            card = view.findViewById(R.id.cardViewForSong);
            cardLayout = view.findViewById(R.id.relativeLayoutCard);
        }
    }

    public SongCardAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }
}
