package listeners;

import android.app.Activity;
import android.content.Intent;

import ads.InterstitialLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full screen callback for the interstitial shown before the settings screen: when the ad ends,
 * it drops the ad, opens the settings and loads the next interstitial.
 */
public final class OpenPreferencesCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final Intent intent;

    public OpenPreferencesCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        openPreferences();
    }

    /** A failed show opens the settings the same way, so the tap is not lost. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        openPreferences();
    }

    private void openPreferences() {
        // The shown ad is used up, so it is dropped before the next one is requested.
        InterstitialLoader.interstitialAd = null;
        // Settings open first, whatever the ad's outcome. Only then is the next interstitial
        // requested for a later tap.
        activity.startActivity(intent);
        InterstitialLoader.loadInterstitial(activity);
    }
}
