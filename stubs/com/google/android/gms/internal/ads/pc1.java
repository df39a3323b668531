package com.google.android.gms.internal.ads;

/** Stand-in for the media library's parsable byte array (outside code, not served): bytes {@code a}, position {@code b}, limit {@code c}. */
public final class pc1 {
    public final byte[] a;
    public int b;
    public int c;

    public pc1(byte[] data) {
        this.a = data;
        this.c = data.length;
    }
}
