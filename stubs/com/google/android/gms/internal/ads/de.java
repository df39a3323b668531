package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the ad SDK's parcel helper (outside code, not served): {@code e} writes an interface's binder. */
public final class de {
    public static void e(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
