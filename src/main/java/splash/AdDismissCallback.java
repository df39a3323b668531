/*
 * Sends the splash screen on to Main once its interstitial is closed or could not be shown,
 * clearing the shared ad and starting the next load.
 */
package splash;

import android.content.Intent;

import ads.InterstitialLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.Main;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

/** The splash interstitial's callback: once the ad is gone, Main opens and the next interstitial loads. */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final SplashScreen screen;

    public AdDismissCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        openMain();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        openMain();
    }

    /**
     * The shared ad is cleared before the next load starts; finishing the splash takes it off the
     * back stack, and the reload still uses it as context.
     */
    public void openMain() {
        InterstitialLoader.interstitialAd = null;
        screen.startActivity(new Intent(screen, Main.class));
        screen.finish();
        InterstitialLoader.loadInterstitial(screen);
    }
}
