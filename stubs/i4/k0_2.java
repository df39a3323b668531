package i4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import b4.j_2;

import com.google.android.gms.internal.ads.nf;

/**
 * Stand-in for the ad SDK's app open ad manager (outside code, not served): a load gives a new ad on the main
 * thread, or a network error while the device has no connection.
 */
public final class k0_2 {
    public final Context context;
    public nf listener;

    public k0_2(Context context) {
        this.context = context;
    }

    public void H2(nf listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads an ad for {@code request} and hands it, or the error, to the listener. */
    public void c2(k2_2 request) throws RemoteException {
        nf target = listener;
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                target.callback.g(new d4.a_2());
            } else {
                target.callback.f(new j_2(2, "Network error"));
            }
        });
    }
}
