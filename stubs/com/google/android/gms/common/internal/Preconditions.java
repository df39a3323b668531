package com.google.android.gms.common.internal;

import android.os.Looper;

/** Stand-in for the services library's checks (outside code, not served). */
public final class Preconditions {
    /** Throws IllegalStateException with {@code message} when called off the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
