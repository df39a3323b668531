package com.google.android.gms.internal.ads;

/** Stand-in for the media library's assertions (outside code, not served): {@code checkNotNull} refuses null. */
public final class Assertions {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
