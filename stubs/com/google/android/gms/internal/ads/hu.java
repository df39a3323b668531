package com.google.android.gms.internal.ads;

import c7.c_2;
import c7.f_2;

/** Stand-in for the ad SDK's empty consent-failure listener (outside code, not served): does nothing. */
public final class hu implements c_2 {
    @Override
    public void c(f_2 formError) {
    }
}
