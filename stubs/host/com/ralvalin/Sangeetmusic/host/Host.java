package com.ralvalin.Sangeetmusic.host;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvalin.Sangeetmusic.activity.MainActivity;
import com.ralvalin.Sangeetmusic.database.allSongs.AllSongsDatabase;
import com.ralvalin.Sangeetmusic.database.playlists.PlaylistRoomDatabase;
import com.ralvalin.Sangeetmusic.database.recentSongs.RecentSongsDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The host's part of a start under Robolectric, which stands in for the device: the media store
 * serves the songs file, then MainActivity starts as the launcher would start it.
 */
public final class Host {

    public static MainActivity start(String songsFile) throws IOException {
        freshProcess();
        MediaStoreStandIn.load(songsFile);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * A start is a new process on a device: the databases the app holds process-wide are closed and
     * opened again from their files.
     */
    public static void freshProcess() {
        for (l.s.o open : new l.s.o[]{AllSongsDatabase.ALL_SONGS_INSTANCE, PlaylistRoomDatabase.PLAYLIST_INSTANCE,
                RecentSongsDatabase.RECENT_SONGS_INSTANCE}) {
            if (open != null) {
                open.a_4.database.close();
            }
        }
        AllSongsDatabase.ALL_SONGS_INSTANCE = null;
        PlaylistRoomDatabase.PLAYLIST_INSTANCE = null;
        RecentSongsDatabase.RECENT_SONGS_INSTANCE = null;
    }

    /** Runs what the main thread has queued, as the device would between frames. */
    public static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views, in screen order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
