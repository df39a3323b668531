package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's request manager (outside code, not served): the loader and the context of an activity's requests. */
public final class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
