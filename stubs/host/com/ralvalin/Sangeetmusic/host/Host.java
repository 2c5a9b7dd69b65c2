package com.ralvalin.Sangeetmusic.host;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvalin.Sangeetmusic.activity.MainActivity;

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
        MediaStoreStandIn.load(songsFile);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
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
