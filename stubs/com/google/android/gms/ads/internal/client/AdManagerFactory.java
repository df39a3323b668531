package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

/** Stand-in for the ad SDK's remote ad manager factory (outside code, not served). */
public final class AdManagerFactory {
    public AdManagerFactory(ClientApi clientApi, Context context, AdSizeParcel adSize, String unitId,
            AdapterCreator adapterCreator) {
    }

    /** Creates the ad manager. */
    public Object create(Context context, boolean remote) {
        return new AdManager(context);
    }
}
