package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's remote call (outside code, not served): {@code e} calls the service it is given. */
public interface jb1 {
    void e(Object service);
}
