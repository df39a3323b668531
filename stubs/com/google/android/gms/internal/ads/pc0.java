package com.google.android.gms.internal.ads;

import b4.j_2;

/** Stand-in for the ad SDK's AdLoadCallback (outside code, not served). */
public abstract class pc0 {
    /** An ad was loaded. */
    public abstract void g(Object ad);

    /** The load failed. */
    public abstract void f(j_2 error);
}
