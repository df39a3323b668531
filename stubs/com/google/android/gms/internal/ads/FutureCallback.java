package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's future callback (outside code, not served): told of a success or a failure. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
