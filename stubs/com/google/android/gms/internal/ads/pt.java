package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's mediation configuration (outside code, not served): only held. */
public final class pt {
}
