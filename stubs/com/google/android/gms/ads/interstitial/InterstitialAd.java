package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the ad SDK's InterstitialAd (outside code, not served): loads at once, shows and closes at once. */
public class InterstitialAd {
    public FullScreenContentCallback callback;

    /** Loads an interstitial for {@code unitId} and hands it to {@code callback} on the main thread. */
    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback callback) {
        // Never fails, unlike the real load.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over {@code activity}: the callback hears that it showed, then that it closed. */
    public void show(Activity activity) {
        // Nothing is drawn; closes without user action.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
