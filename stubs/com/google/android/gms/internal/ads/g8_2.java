package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's network error listener (outside code, not served): {@code i} hears a failed request. */
public interface g8_2 {
    void i(k8_2 error);
}
