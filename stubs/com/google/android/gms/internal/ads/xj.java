package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK's flag registry (outside code, not served): every flag the app reads is off. */
public final class xj {
    public static final nj h9 = new nj(Boolean.FALSE);
    public static final nj k3 = new nj(Boolean.FALSE);
    public static final nj Y8 = new nj(Boolean.FALSE);

    /** Loads the flags for the context; the stand-in's flags are fixed, so there is nothing to load. */
    public static void a(Context context) {
    }
}
