/*
 * Binds recent tracks to album-art cards in a RecyclerView, loading each image through Picasso
 * from the media store. Each bind also wires a RecentTrackClickListener to the card. The owner
 * sets the tracks list and the onTrackClick callback as public fields; both start null, and a null
 * list gives zero items.
 */
package app.ui.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalin.Sangeetmusic.R;

import app.recent.data.RecentSongEntity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecentTracksAdapter extends RecyclerView.Adapter<RecentTracksAdapter.RecentTrackHolder> {
    public final Context context;
    public final LayoutInflater inflater;
    public List<RecentSongEntity> tracks;
    public Function1<? super RecentSongEntity, Unit> onTrackClick;

    @Override
    public RecentTrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.single_recent_track, parent, false);
        return new RecentTrackHolder(view);
    }

    @Override
    public int getItemCount() {
        return tracks != null ? tracks.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecentTrackHolder holder, int position) {
        if (tracks != null) {
            try {
                // Album art is looked up in the media store by album id
                Uri baseUri = Uri.parse("content://media/external/audio/albumart");
                Uri albumArtUri =
                        ContentUris.withAppendedId(baseUri, Long.parseLong(tracks.get(position).albumId));
                RequestCreator request = Picasso.with(context).load(albumArtUri);
                request.placeholder(R.drawable.d4);
                request.into(holder.albumArt, null);
            } catch (Exception e) {
                // Any failure while building the request shows the placeholder drawable, so the
                // card is not left empty or showing a recycled image.
                holder.albumArt.setImageResource(R.drawable.d4);
            }

            // Each bind gives a recycled card a new listener, which replaces the one tied to its
            // previous position.
            holder.card.setOnClickListener(new RecentTrackClickListener(this, position));
        }
    }

    public static final class RecentTrackHolder extends RecyclerView.ViewHolder {
        public final ImageView albumArt;
        public final CardView card;

        public RecentTrackHolder(View view) {
            super(view);
            albumArt = view.findViewById(R.id.imgSingleRecentTrack);
            card = view.findViewById(R.id.cardViewForRecentTrack);
        }
    }

    public RecentTracksAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
}
