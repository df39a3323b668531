package com.google.android.gms.internal.consent_sdk;

/** Stand-in for the consent SDK's component provider (outside code, not served). */
public interface ComponentProvider extends Provider {
}
