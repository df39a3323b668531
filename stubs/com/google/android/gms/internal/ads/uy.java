package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for the ad SDK's remote mediation adapter (outside code, not served): an interface with its binder. */
public interface uy extends IInterface {
}
