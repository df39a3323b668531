package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's mediation adapter creator (outside code, not served): there are no adapters. */
public final class AdapterCreator {
}
