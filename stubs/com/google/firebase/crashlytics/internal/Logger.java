package com.google.firebase.crashlytics.internal;

import android.util.Log;

/** Stand-in for the crash SDK's logger (outside code, not served): {@code DEFAULT_LOGGER} writes to the Android log. */
public final class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger();

    public void i(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void w(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
