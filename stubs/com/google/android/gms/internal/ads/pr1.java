package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's future callback (outside code, not served): {@code f} success, {@code k} failure. */
public interface pr1 {
    void f(Object result);

    void k(Throwable error);
}
