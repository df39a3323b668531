package d4;

import android.app.Activity;

import com.google.android.gms.internal.ads.pc0;

/** Stand-in for the ad SDK's AppOpenAd (outside code, not served): shows and closes like an interstitial. */
public final class a_2 extends l4.a_2 {
    /** Shows the ad over {@code activity}. */
    public void d(Activity activity) {
        e(activity);
    }

    /** The app open ad's load callback. */
    public abstract static class a_3 extends pc0 {
    }
}
