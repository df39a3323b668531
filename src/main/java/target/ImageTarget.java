package target;

import android.widget.ImageView;

/**
 * An ImageView that loaded images are put into.
 *
 * @param <R> the class of the images it takes
 */
public abstract class ImageTarget<R> {
    /**
     * Final, so a target stays bound to one view for its whole life.
     */
    public final ImageView view;

    protected ImageTarget(ImageView view) {
        this.view = view;
    }

    /** Shows a loaded image in the view. */
    public abstract void setResource(R resource);
}
