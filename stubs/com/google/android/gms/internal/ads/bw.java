package com.google.android.gms.internal.ads;

import p4.b_2;

/** Stand-in for the ad SDK's native-ad-loaded listener wrapper (outside code, not served): holds the app's listener. */
public final class bw {
    public final b_2.c_2 a;

    public bw(b_2.c_2 listener) {
        this.a = listener;
    }
}
