package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's app open ad load listener (outside code, not served): wraps the load callback. */
public final class nf {
    public final d4.a_2.a_3 callback;

    public nf(d4.a_2.a_3 callback, String unitId) {
        this.callback = callback;
    }
}
