package com.google.android.gms.internal.ads;

/** Stand-in for one of the ad SDK's feature flags (outside code, not served): holds a fixed value. */
public final class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object get() {
        return value;
    }
}
