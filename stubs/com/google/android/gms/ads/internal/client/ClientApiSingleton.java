package com.google.android.gms.ads.internal.client;

/** Stand-in for the ad SDK's client singleton (outside code, not served): {@code INSTANCE.clientApi} is the client API. */
public final class ClientApiSingleton {
    public static final ClientApiSingleton INSTANCE = new ClientApiSingleton();
    public final ClientApi clientApi = new ClientApi();
}
