package c7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK's UserMessagingPlatform (outside code, not served): no form is required. */
public final class g_2 {
    /** Shows the consent form if one is required; none is, so {@code listener} hears no error on the main thread. */
    public static void a(Activity activity, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(null));
    }
}
