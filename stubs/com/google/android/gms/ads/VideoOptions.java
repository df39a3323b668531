package com.google.android.gms.ads;

/** Stand-in for the ad SDK's VideoOptions (outside code, not served): video options made by their builder. */
public final class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    /** The options' builder. */
    public static final class Builder {
    }
}
