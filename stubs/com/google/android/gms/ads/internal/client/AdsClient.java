package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flag;

/** Stand-in for the ad SDK's client singleton (outside code, not served): {@code INSTANCE.flags} reads flag values. */
public final class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();
    public final FlagReader flags = new FlagReader();

    public static final class FlagReader {
        public Object get(Flag flag) {
            return flag.get();
        }
    }
}
