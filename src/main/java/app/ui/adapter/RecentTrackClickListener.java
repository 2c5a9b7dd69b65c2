/*
 * Turns a tap on a recent-track card into a new RecentSongEntity stamped with the tap time, and
 * hands it to the adapter's onTrackClick callback if one is set. An equal entity is logged either
 * way. The adapter and position are fixed when onBindViewHolder builds the listener, but the
 * tracks list is read again at click time.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;

import app.recent.data.RecentSongEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecentTrackClickListener implements View.OnClickListener {
    public final RecentTracksAdapter adapter;
    public final int position;

    public RecentTrackClickListener(RecentTracksAdapter recentTracksAdapter, int position) {
        this.adapter = recentTracksAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Time stamp of the click, used as the track's last played time
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00"));
        Date time = instance.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmssZ");
        // The Date itself carries no zone, so this line, not the calendar's zone, makes the fields
        // and the trailing offset, such as +0100, print for GMT+1.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));
        String format = simpleDateFormat.format(time);
        Function1<? super RecentSongEntity, Unit> trackClick = this.adapter.onTrackClick;
        if (trackClick != null) {
            List<RecentSongEntity> tracks = this.adapter.tracks;
            int songId = tracks.get(this.position).songId;
            List<RecentSongEntity> tracks2 = this.adapter.tracks;
            // The callback gets a new entity with the stored song and album ids and the new time
            // stamp, not the list element itself.
            trackClick.invoke(new RecentSongEntity(songId, tracks2.get(this.position).albumId, format));
        }
        // This runs even when no callback is set, so every tap is logged.
        List<RecentSongEntity> tracks3 = this.adapter.tracks;
        int songId2 = tracks3.get(this.position).songId;
        List<RecentSongEntity> tracks4 = this.adapter.tracks;
        Log.d("RECENTSONGupdated",
                new RecentSongEntity(songId2, tracks4.get(this.position).albumId, format).toString());
    }
}
