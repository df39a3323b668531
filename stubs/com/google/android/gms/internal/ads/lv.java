package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's remote mediation adapter wrapper (outside code, not served): only held. */
public final class lv {
}
