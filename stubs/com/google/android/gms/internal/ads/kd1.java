package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's URL pinger (outside code, not served): {@code b} takes a URL and a number. */
public interface kd1 {
    void b(String url, int n);
}
