package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the image loader's context (outside code, not served): the application context that transformations are given. */
public final class GlideContext extends ContextWrapper {
    public GlideContext(Context base) {
        super(base);
    }
}
