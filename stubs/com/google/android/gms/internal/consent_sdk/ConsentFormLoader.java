package com.google.android.gms.internal.consent_sdk;

/** Stand-in for the consent SDK's form loader (outside code, not served). */
public final class ConsentFormLoader {
}
