package com.google.android.gms.ads.nativead;

/** Stand-in for the ad SDK's NativeAd (outside code, not served): a loaded native ad. */
public class NativeAd {

    /** Told each time a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
