package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stand-in for the media library's util (outside code, not served): {@code a} the device's API level. */
public final class vh1 {
    public static final int a = Build.VERSION.SDK_INT;
}
