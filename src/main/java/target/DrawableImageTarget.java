/*
 * Shows each loaded drawable in the wrapped ImageView; it is the drawable counterpart of the
 * bitmap target.
 */
package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Puts loaded drawables into an ImageView. */
public final class DrawableImageTarget extends ImageTarget<Drawable> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
