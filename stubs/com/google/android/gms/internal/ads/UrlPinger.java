package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's URL pinger (outside code, not served): {@code ping} takes a URL and a number. */
public interface UrlPinger {
    void ping(String url, int value);
}
