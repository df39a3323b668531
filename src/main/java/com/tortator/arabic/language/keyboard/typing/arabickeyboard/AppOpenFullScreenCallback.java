/*
 * Resets the shared AppOpenAdManager state when a shown app open ad is closed or fails to show,
 * then starts the next load if consent allows. MainApplication.onStart sets one of these on each
 * ad just before calling show.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final MainApplication.AppOpenAdListener listener;
    public final MainApplication.AppOpenAdManager manager;
    public final Activity activity;


    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad here makes the next onStart treat it as unavailable and load a fresh
        // one, so a consumed ad is never shown twice.
        manager.loadedAd = null;
        manager.isShowing = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        if (manager.adInstance.consentInformation.canRequestAds()) {
            manager.loadAd(activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure is handled like a dismissal. Otherwise isShowing would stay true, and both
        // onActivityStarted updates and later shows would stay blocked.
        manager.loadedAd = null;
        manager.isShowing = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        if (manager.adInstance.consentInformation.canRequestAds()) {
            manager.loadAd(activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    public AppOpenFullScreenCallback(MainApplication.AppOpenAdManager manager, NoOpAdListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }
}
