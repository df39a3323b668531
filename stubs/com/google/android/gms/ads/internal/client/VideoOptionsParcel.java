package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for the ad SDK's video options parcel (outside code, not served): wraps the video options. */
public final class VideoOptionsParcel {
    public VideoOptionsParcel(VideoOptions options) {
    }
}
