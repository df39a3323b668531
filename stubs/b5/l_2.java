package b5;

import android.os.Looper;

/** Stand-in for the ad SDK's thread checks (outside code, not served). */
public final class l_2 {
    /** Throws IllegalStateException with {@code message} when called off the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
