package com.ralvalin.Sangeetmusic.host;

import com.ralvalin.Sangeetmusic.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's entry: Robolectric, the host, starts the app on the songs file named by the
 * "songs" property (stubs/songs.csv when none) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Host.start(System.getProperty("songs", "stubs/songs.csv"));
        System.out.println("=== Sangeet music shows ===");
        for (String text : Host.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
