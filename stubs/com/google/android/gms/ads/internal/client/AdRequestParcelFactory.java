package com.google.android.gms.ads.internal.client;

import android.content.Context;

/** Stand-in for the ad SDK's request parcel factory (outside code, not served). */
public final class AdRequestParcelFactory {
    /** The request to send for {@code context}. */
    public static AdRequestParcel create(Context context, AdRequestParcel request) {
        return request;
    }
}
