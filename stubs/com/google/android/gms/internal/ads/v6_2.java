package com.google.android.gms.internal.ads;

/** Stand-in for the media library's track id generator (outside code, not served): {@code a} moves {@code d} to the next id. */
public final class v6_2 {
    public final int first;
    public int d = Integer.MIN_VALUE;

    public v6_2(int first) {
        this.first = first;
    }

    /** Generates the next id. */
    public void a() {
        d = d == Integer.MIN_VALUE ? first : d + 1;
    }

    /** Checks that an id was generated. */
    public void b() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
