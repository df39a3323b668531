package com.google.android.gms.internal.ads;

/** Stand-in for the media library's format (outside code, not served): MIME type {@code j} and subsample offset {@code o}. */
public final class m8_2 {
    public final String j;
    public final long o;

    public m8_2(u6_2 builder) {
        this.j = builder.j;
        this.o = builder.n;
    }
}
