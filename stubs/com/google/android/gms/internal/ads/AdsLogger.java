package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad SDK's internal logger (outside code, not served): writes to the Android log. */
public final class AdsLogger {
    public static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void w(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
