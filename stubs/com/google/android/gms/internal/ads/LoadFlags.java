package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's client-side flags (outside code, not served): the background load flag is off. */
public final class LoadFlags {
    public static final Flag BACKGROUND_LOAD = new Flag(Boolean.FALSE);
}
