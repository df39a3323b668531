package com.google.android.gms.internal.ads;

/** Stand-in for one of the ad SDK's feature flags (outside code, not served): holds a fixed value. */
public final class nj {
    public final Object value;

    public nj(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object d() {
        return value;
    }
}
