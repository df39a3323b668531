package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK's flag registry (outside code, not served): every flag the app reads is off. */
public final class Flags {
    public static final Flag APP_OPEN_BACKGROUND_LOAD = new Flag(Boolean.FALSE);
    public static final Flag SHARED_SCREEN_RECEIVER = new Flag(Boolean.FALSE);
    public static final Flag REGISTER_RECEIVER_COMPAT = new Flag(Boolean.FALSE);

    /** Loads the flags for the context; the stand-in's flags are fixed, so there is nothing to load. */
    public static void initialize(Context context) {
    }
}
