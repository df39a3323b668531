package com.google.android.gms.ads.internal;

import android.util.Log;

/** Stand-in for the ad SDK's internal singleton (outside code, not served): its error reporter logs an error. */
public final class AdsInternals {
    public static final AdsInternals INSTANCE = new AdsInternals();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String message, Throwable error) {
            Log.w("Ads", message, error);
        }
    }
}
