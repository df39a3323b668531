package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK's MobileAds (outside code, not served): starting the SDK is logged, nothing is fetched. */
public final class MobileAds {
    /** Starts the ad SDK for the application of {@code context}. */
    public static void initialize(Context context) {
        Log.i("MobileAds", "Initializing the ad SDK for " + context.getPackageName());
    }
}
