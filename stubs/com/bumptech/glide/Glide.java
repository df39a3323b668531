package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the image loader's entry point (outside code, not served): gives each activity its request manager. */
public final class Glide {
    /** The loader's context, handed to transformations. */
    public final g_2 context;
    /** Gives the request managers. */
    public final Managers t = new Managers();

    private Glide(Context context) {
        this.context = new g_2(context);
    }

    /** The loader of the context's application. */
    public static Glide get(Context context) {
        return new Glide(context.getApplicationContext());
    }

    /** Gives each activity a request manager. */
    public final class Managers {
        public RequestManager c(Activity activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
