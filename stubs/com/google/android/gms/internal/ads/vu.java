package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the ad SDK's remote ad listener (outside code, not served): {@code s} hears an error code. */
public interface vu {
    void s(int code) throws RemoteException;
}
