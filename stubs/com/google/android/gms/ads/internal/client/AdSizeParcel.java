package com.google.android.gms.ads.internal.client;

/** Stand-in for the ad SDK's ad size parcel (outside code, not served). */
public final class AdSizeParcel {
    /** The size of an app open ad. */
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
