package options;

import m2.v_2;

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
    v_2 transform(com.bumptech.glide.g_2 glide, v_2 resource, int outWidth, int outHeight);
}
