package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's request manager (outside code, not served): the loader and the context of an activity's requests. */
public final class RequestManager {
    public final Glide o;
    public final Context p;

    public RequestManager(Glide glide, Context context) {
        o = glide;
        p = context;
    }
}
