package com.google.android.gms.internal.consent_sdk;

/** Stand-in for the consent SDK's provider interface (outside code, not served): {@code get} gives the provided object. */
public interface Provider {
    Object get();
}
