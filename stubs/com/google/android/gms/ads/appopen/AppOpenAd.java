package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Stand-in for the ad SDK's AppOpenAd (outside code, not served): shows and closes like an interstitial. */
public final class AppOpenAd extends InterstitialAd {
    /** The app open ad's load callback. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }
}
