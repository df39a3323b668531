/*
 * Shows each loaded bitmap in the wrapped ImageView, replacing the image it held before.
 */
package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Puts loaded bitmaps into an ImageView. */
public final class BitmapImageTarget extends ImageTarget<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
