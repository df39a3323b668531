package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdLoadCallback (outside code, not served). */
public abstract class AdLoadCallback {
    /** An ad was loaded. */
    public abstract void onAdLoaded(Object ad);

    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
