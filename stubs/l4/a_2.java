package l4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b4.e_2;

import com.google.android.gms.internal.ads.pc0;

/** Stand-in for the ad SDK's InterstitialAd (outside code, not served): loads at once, shows and closes at once. */
public class a_2 {
    public a1.a_2 callback;

    /** Loads an interstitial for {@code unitId} and hands it to {@code callback} on the main thread. */
    public static void b(Context context, String unitId, e_2 request, pc0 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.g(new a_2()));
    }

    public void c(a1.a_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over {@code activity}: the callback hears that it showed, then that it closed. */
    public void e(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.d();
            }
        });
        handler.post(() -> {
            if (callback != null) {
                callback.b();
            }
        });
    }
}
