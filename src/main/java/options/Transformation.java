package options;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation of a resource that also contributes to cache keys.
 *
 * @param <T> The type of the transformed value.
 */
public interface Transformation<T> extends Key {

    /**
     * Returns a transformed resource.
     *
     * @param resource     Resource to transform.
     * @param outWidth     Desired width of the transformed resource.
     * @param outHeight    Desired height of the transformed resource.
     */
    Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight);
}
