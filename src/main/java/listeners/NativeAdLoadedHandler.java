package listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.Main;

/**
 * Listener for Main's native ad loader: keeps the loaded ad in {@code Main.nativeAd}.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {

    public final Main main;

    public NativeAdLoadedHandler(Main main) {
        this.main = main;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Each loaded ad replaces the previous one. This handler only stores it and does not show
        // it.
        main.nativeAd = ad;
    }
}
