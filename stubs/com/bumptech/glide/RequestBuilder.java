package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.Resource;

import options.BaseImageOptions;
import target.ImageTarget;

/** Stand-in for the image loader's request builder (outside code, not served): loads a drawable resource, transforms its bitmap and hands it, as a T (Bitmap or Drawable), to a target. */
public final class RequestBuilder<T> extends BaseImageOptions {
    public final Glide glide;
    public final Context context;
    public final Class<T> transcodeClass;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    /** Loads the drawable resource with this id. */
    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** Applies the signature and the transformation that {@code options} have set. */
    public RequestBuilder<T> apply(BaseImageOptions options) {
        if (isSet(options.flags, SIGNATURE)) {
            signature = options.signature;
        }
        if (isSet(options.flags, TRANSFORMATION)) {
            strategy = options.strategy;
            transformation = options.transformation;
        }
        flags |= options.flags;
        return this;
    }

    /**
     * Loads on the main thread after the call returns: draws the drawable at the scale that the options' strategy picks
     * for the view's size (its own size while the view has none), transforms it to that size and hands it to the target.
     */
    @SuppressWarnings("unchecked")
    public void into(ImageTarget target, BaseImageOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only drawable resource ids load here; Glide also takes URLs, files and more.
            Drawable drawable = context.getDrawable((Integer) model);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            ImageView view = target.view;
            boolean sized = view.getWidth() > 0 && view.getHeight() > 0;
            // A view not yet laid out uses the drawable's own size; Glide waits for layout
            // instead.
            int outWidth = sized ? view.getWidth() : width;
            int outHeight = sized ? view.getHeight() : height;
            float scale = options.strategy == null ? 1f : options.strategy.scale(width, height, outWidth, outHeight);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
            Resource resource = new Resource(bitmap);
            if (options.transformation != null) {
                resource = options.transformation.transform(glide.glideContext, resource, outWidth, outHeight);
            }
            Bitmap result = (Bitmap) resource.get();
            target.setResource(Bitmap.class.equals(transcodeClass) ? result : new BitmapDrawable(context.getResources(), result));
        });
    }
}
