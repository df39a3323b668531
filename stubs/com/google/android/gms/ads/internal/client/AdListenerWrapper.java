package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad SDK's ad listener wrapper (outside code, not served): holds the app's ad listener. */
public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
