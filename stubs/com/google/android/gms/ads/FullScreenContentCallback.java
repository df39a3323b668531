package com.google.android.gms.ads;

/** Stand-in for the ad SDK's FullScreenContentCallback (outside code, not served). */
public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** The ad showed its full-screen content. */
    public void onAdShowedFullScreenContent() {
    }
}
