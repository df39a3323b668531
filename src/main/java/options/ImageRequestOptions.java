package options;

/** Options made on their own, to be applied to an image request. */
public final class ImageRequestOptions extends BaseImageOptions {
}
