package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

/** Stand-in for the ad SDK's ad loader builder delegate (outside code, not served): keeps what the loader is given. */
public final class AdLoaderBuilderDelegate {
    public NativeAdLoadedListenerWrapper nativeAdLoadedListener;
    public NativeAdOptionsParcel nativeAdOptions;
    public AdListenerWrapper adListener;

    public void forNativeAd(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        nativeAdLoadedListener = listener;
    }

    public void withNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }
}
