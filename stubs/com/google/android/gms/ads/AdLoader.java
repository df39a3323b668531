package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.AdLoaderBuilderDelegate;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad SDK's AdLoader (outside code, not served): loads a native ad for the listener it was built with. */
public final class AdLoader {
    public final AdLoaderBuilderDelegate delegate;

    AdLoader(AdLoaderBuilderDelegate delegate) {
        this.delegate = delegate;
    }

    /** Hands a new native ad to the loaded listener, posted to the main thread. */
    public void loadAd(AdRequest request) {
        final NativeAd.OnNativeAdLoadedListener listener = delegate.nativeAdLoadedListener.listener;
        // Always succeeds and ignores the request; the real loader can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd()));
    }

    /** The loader's builder. */
    public static final class Builder {
        public final AdLoaderBuilderDelegate delegate = new AdLoaderBuilderDelegate();

        public Builder(Context context, String unitId) {
        }

        public AdLoader build() {
            return new AdLoader(delegate);
        }
    }
}
