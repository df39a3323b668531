package com.google.android.gms.ads.internal.client;

/** Stand-in for the ad SDK's client API (outside code, not served). */
public final class ClientApi {
}
