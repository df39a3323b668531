package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AppOpenAdLoadCallbackWrapper;

/**
 * Stand-in for the ad SDK's app open ad manager (outside code, not served): a load gives a new ad on the main
 * thread, or a network error while the device has no connection.
 */
public final class AdManager {
    public final Context context;
    public AppOpenAdLoadCallbackWrapper listener;

    public AdManager(Context context) {
        this.context = context;
    }

    public void setAppOpenListener(AppOpenAdLoadCallbackWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads an ad for {@code request} and hands it, or the error, to the listener. */
    public void loadAd(AdRequestParcel request) throws RemoteException {
        AppOpenAdLoadCallbackWrapper target = listener;
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                target.callback.onAdLoaded(new AppOpenAd());
            } else {
                target.callback.onAdFailedToLoad(new LoadAdError(2, "Network error"));
            }
        });
    }
}
