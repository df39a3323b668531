package ads;

import android.content.Context;

import b4.j_2;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;
import com.google.android.gms.internal.ads.pc0;

public final class InterstitialLoader {
    public static l4.a_2 interstitialAd;
    public static boolean loading;

    public static void loadInterstitial(Context context) {
        // No request is made while one is in flight or an ad is already held, so at most one load
        // runs at a time.
        if (!loading && interstitialAd == null) {
            loading = true;
            b4.e_2.a_2 builder = new b4.e_2.a_2();
            b4.e_2 request = new b4.e_2(builder);
            l4.a_2.b(context, context.getString(R.string.interctial_id), request, new pc0() {
                @Override
                public final void g(Object ad) {
                    InterstitialLoader.interstitialAd = (l4.a_2) ad;
                    InterstitialLoader.loading = false;
                }

                @Override
                public final void f(j_2 error) {
                    // On failure the flag is reset and no ad is kept, so a later call can try
                    // again.
                    InterstitialLoader.interstitialAd = null;
                    InterstitialLoader.loading = false;
                }
            });
        }
    }
}
