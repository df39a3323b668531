/*
 * Keeps at most one interstitial ad in static state. loadInterstitial starts a request only when
 * no ad is cached and none is in flight. The callback then stores the loaded ad, or clears it on
 * failure, and resets the loading flag.
 */
package ads;

import android.content.Context;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoader {
    public static InterstitialAd interstitialAd;
    /**
     * True from the start of a request until either callback runs, so repeated calls during a load
     * do not start a second request.
     */
    public static boolean loading;

    public static void loadInterstitial(Context context) {
        if (!loading && interstitialAd == null) {
            loading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            InterstitialAd.load(context, context.getString(R.string.interctial_id), request, new AdLoadCallback() {
                @Override
                public final void onAdLoaded(Object ad) {
                    InterstitialLoader.interstitialAd = (InterstitialAd) ad;
                    InterstitialLoader.loading = false;
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                    // Clearing both fields on failure lets the next loadInterstitial call try
                    // again.
                    InterstitialLoader.interstitialAd = null;
                    InterstitialLoader.loading = false;
                }
            });
        }
    }
}
