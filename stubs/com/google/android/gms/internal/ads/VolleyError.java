package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's network error (outside code, not served): an exception with a message. */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
