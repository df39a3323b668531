package com.google.android.gms.internal.consent_sdk;

/** Stand-in for the consent SDK's consent store (outside code, not served): remembers whether ads may be requested. */
public final class ConsentStore {
    public volatile boolean canRequestAds;
}
