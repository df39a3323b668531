package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the image loader's entry point (outside code, not served): gives each activity its request manager. */
public final class Glide {
    /** The loader's context, handed to transformations. */
    public final GlideContext glideContext;
    /** Gives the request managers. */
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    private Glide(Context context) {
        this.glideContext = new GlideContext(context);
    }

    /** The loader of the context's application. */
    public static Glide get(Context context) {
        // New each call, unlike Glide's singleton.
        return new Glide(context.getApplicationContext());
    }

    /** Gives each activity a request manager. */
    public final class RequestManagerRetriever {
        public RequestManager get(Activity activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
