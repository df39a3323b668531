package h4;

import android.util.Log;

/** Stand-in for the ad SDK's internal singleton (outside code, not served): {@code A.g.h} logs an error. */
public final class q_2 {
    public static final q_2 A = new q_2();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void h(String message, Throwable error) {
            Log.w("Ads", message, error);
        }
    }
}
