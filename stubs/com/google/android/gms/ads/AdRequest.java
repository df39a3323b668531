package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.AdRequestParcel;

/** Stand-in for the ad SDK's AdRequest (outside code, not served): {@code parcel} is its request data. */
public final class AdRequest {
    public final AdRequestParcel parcel;

    public AdRequest(Builder builder) {
        this.parcel = new AdRequestParcel();
    }

    public static final class Builder {
    }
}
