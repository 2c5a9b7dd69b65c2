package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import e.c.b.b.a.k_2;

/**
 * Stand-in for the ads SDK's interstitial ad; ads are not rebuilt here. Loading always gives a
 * blank ad. a sets the full-screen callback and b shows the ad, the shortened names its caller
 * uses: showing reports shown, then dismissed, on the main thread.
 */
public final class InterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public k_2 callback;

    public static void load(Consumer<InterstitialAd> onLoaded) {
        MAIN.post(() -> onLoaded.accept(new InterstitialAd()));
    }

    public void a(k_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        MAIN.post(() -> {
            if (callback != null) {
                // Dismissal follows at once in the same task, whereas the SDK waits until the user
                // closes the ad.
                callback.c();
                callback.a();
            }
        });
    }
}
