package a;

import android.util.Log;

/** Stand-in for the crash SDK's logger (outside code, not served): {@code o} writes to the Android log. */
public final class a_2 {
    public static final a_2 o = new a_2();

    public void i(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void l(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
