package splash;

import android.content.Intent;

import ads.InterstitialLoader;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.Main;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

/** The splash interstitial's callback: once the ad is gone, Main opens and the next interstitial loads. */
public final class AdDismissCallback extends a1.a_2 {
    public final SplashScreen screen;

    public AdDismissCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b() {
        openMain();
    }

    @Override
    public void c(b4.a_2 adError) {
        openMain();
    }

    public void openMain() {
        InterstitialLoader.interstitialAd = null;
        screen.startActivity(new Intent(screen, Main.class));
        screen.finish();
        InterstitialLoader.loadInterstitial(screen);
    }
}
