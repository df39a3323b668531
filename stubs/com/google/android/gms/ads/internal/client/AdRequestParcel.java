package com.google.android.gms.ads.internal.client;

/** Stand-in for the ad SDK's ad request data (outside code, not served). */
public final class AdRequestParcel {
}
