package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the image loader's context (outside code, not served): the application context that transformations are given. */
public final class g_2 extends ContextWrapper {
    public g_2(Context base) {
        super(base);
    }
}
