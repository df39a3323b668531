package com.google.android.gms.internal.ads;

import i4.r3_2;

/** Stand-in for the ad SDK's native ad options (outside code, not served): the options a native ad loader is given. */
public final class hm {
    public hm(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, r3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed) {
    }
}
