package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's network error (outside code, not served): an exception with a message. */
public class k8_2 extends Exception {
    public k8_2(String message) {
        super(message);
    }
}
