/*
 * Binds songs to single_song_item rows and, on positions 15, 30, 45 and so on, also loads a native
 * ad into the row's template view. Each bind sets the title, artist and favorite toggle. It also
 * wires a long press to SongLongClickListener, which stores the song's songId in selectedPosition.
 * The holder's context menu offers Add To Playlist. onViewRecycled drops the long-press listener
 * when a row is recycled.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.ralvalin.Sangeetmusic.R;

import app.songs.db.SongEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Binds songs to single_song_item rows. The card reports the row's song and the whole list to
 * onSongAction; the favorite button reports the song's id to onItemClick.
 */
public final class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {

    /**
     * Kept for building the ad loader and for reading the ad unit string from resources.
     */
    public Context context;
    public final LayoutInflater mInflater;
    public List<SongEntity> songs;

    /**
     * Starts as RecyclerView.NO_POSITION; SongLongClickListener later writes a songId here, not an
     * adapter position.
     */
    public int selectedPosition;

    public Function2<? super SongEntity, ? super List<SongEntity>, Unit> onSongAction;
    public Function1<? super Integer, Unit> onItemClick;

    public SongAdapter(Context context) {
        super();
        this.context = context;
        selectedPosition = RecyclerView.NO_POSITION;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return songs != null ? songs.size() : 0;
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        if (songs != null) {
            // Every 15th item also shows a native ad
            if (position % 15 == 0 && position != 0) {
                // A new AdLoader and request are built on every bind of such a row, so scrolling
                // back to it loads an ad again.
                AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_id_admob));

                // The ad arrives later through NativeAdListener, which sets it on this holder; the
                // template is made visible before that.
                builder.forUnifiedNativeAd(new NativeAdListener(holder));
                AdLoader adLoader = builder.build();
                adLoader.loadAd(
                        new AdRequest.Builder()
                                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                                .build()
                );
                holder.templateView.setVisibility(View.VISIBLE);
            } else {
                // A recycled holder that showed an ad hides its template again.
                holder.templateView.setVisibility(View.GONE);
            }

            final SongEntity song = songs.get(position);
            holder.title.setText(song.songName);
            holder.artist.setText(song.artistName);
            // Checked only when isFav is above 0.
            holder.favButton.setChecked(songs.get(position).isFav > 0);
            // Long press and tap are both set on the card; the favorite button reports only
            // song.songId to onItemClick.
            holder.cardView.setOnLongClickListener(new SongLongClickListener(this, song));
            holder.favButton.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.invoke(song.songId);
                }
            });
            // The list passed is read from songs at tap time, not taken from the bind.
            holder.cardView.setOnClickListener(v -> {
                if (onSongAction != null) {
                    onSongAction.invoke(song, songs);
                }
            });
        } else {
            holder.title.setText(R.string.NoSong);
        }
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.single_song_item, parent, false);
        return new SongViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(SongViewHolder holder) {
        // Only the long-press listener is cleared; the next bind sets a fresh one.
        holder.cardView.setOnLongClickListener(null);
    }


    public static final class SongViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

        public final TextView title;
        public final TextView artist;
        public final ToggleButton favButton;
        public final CardView cardView;
        public final TemplateView templateView;

        public SongViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.txtSongName);
            artist = (TextView) view.findViewById(R.id.txtSongArtistName);
            favButton = (ToggleButton) view.findViewById(R.id.btnFav);
            cardView = (CardView) view.findViewById(R.id.cardViewForSong);
            templateView = (TemplateView) view.findViewById(R.id.my_template);
            view.setOnCreateContextMenuListener(this);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
            // Adds the Add To Playlist item with ctx_add_to_playlist as its id; the listener is
            // registered on the whole row view.
            menu.add(0, R.id.ctx_add_to_playlist, 0, "Add To Playlist");
        }

    }

}
