package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the ad SDK's remote service proxy (outside code, not served): sends parcels over its binder. */
public class vy {
    public final IBinder remote;

    public vy(IBinder remote) {
        this.remote = remote;
    }

    /** Obtains a parcel for a call. */
    public final Parcel c0() {
        return Parcel.obtain();
    }

    /** Transacts {@code data} with {@code code}, then recycles it; a remote failure is thrown unchecked. */
    public final void i0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
