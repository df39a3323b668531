package com.google.android.gms.internal.ads;

/** Stand-in for the media library's format builder (outside code, not served): MIME type {@code j}, subsample offset {@code n}. */
public final class u6_2 {
    public String j;
    public long n = Long.MAX_VALUE;

    public u6_2() {
    }

    public u6_2(m8_2 format) {
        this.j = format.j;
        this.n = format.o;
    }
}
