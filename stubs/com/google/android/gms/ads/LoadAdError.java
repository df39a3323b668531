package com.google.android.gms.ads;

/** Stand-in for the ad SDK's LoadAdError (outside code, not served). */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
