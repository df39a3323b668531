package options;

import key.SignatureKey;
import transform.ScaleStrategy;
import util.Checks;

/**
 * The options of an image request: the signature that keys it, and the transformation applied to
 * the loaded bitmap with the scale strategy it is drawn at.
 */
public abstract class BaseImageOptions implements Cloneable {
    /** Flag bit: a signature is set. */
    public static final int SIGNATURE = 1024;
    /** Flag bit: a transformation is set. */
    public static final int TRANSFORMATION = 2048;

    /** The flag bits of the options that are set. */
    public int flags;
    /** Whether the view's scale type may add a transformation. */
    public boolean transformationAllowed = true;
    /** Whether the transformation only scales, keeping the whole image. */
    public boolean scaleOnly;
    public SignatureKey signature;
    public ScaleStrategy strategy;
    public Transformation transformation;
    /** Set by prepare: later changes are made on a copy. */
    private boolean prepared;

    /**
     * True when any bit of bit is set in flags, e.g. isSet(SIGNATURE | TRANSFORMATION, 2048) is
     * true.
     */
    public static boolean isSet(int flags, int bit) {
        return (flags & bit) != 0;
    }

    public BaseImageOptions withSignature(SignatureKey key) {
        // Prepared options are copied, so callers must keep the returned object rather than the
        // receiver.
        BaseImageOptions options = editable();
        // A null key throws here, before the options or their flags change.
        options.signature = Checks.requireNonNull(key);
        options.flags |= SIGNATURE;
        return options;
    }

    /** Sets the transformation of the loaded bitmap, which is drawn at the strategy's scale. */
    public BaseImageOptions transform(ScaleStrategy strategy, Transformation transformation) {
        BaseImageOptions options = editable();
        options.strategy = strategy;
        options.transformation = transformation;
        // The flag is set whatever the two arguments are, including null.
        options.flags |= TRANSFORMATION;
        return options;
    }

    /**
     * The same, for a transformation that the view's scale type suggests. Every loaded image is a
     * bitmap, which all transformations take, so it always applies.
     */
    public BaseImageOptions optionalTransform(ScaleStrategy strategy, Transformation transformation) {
        return transform(strategy, transformation);
    }

    /** Makes these options shareable: later changes are made on a copy and leave them as they are. */
    public BaseImageOptions prepare() {
        prepared = true;
        return this;
    }

    @Override
    public BaseImageOptions clone() {
        try {
            BaseImageOptions copy = (BaseImageOptions) super.clone();
            // The copy starts unprepared, so it can be changed in place until prepare is called on
            // it. The clone is shallow, so signature, strategy and transformation objects are
            // shared with the original.
            copy.prepared = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    private BaseImageOptions editable() {
        // Unprepared options change in place and return themselves.
        return prepared ? clone() : this;
    }
}
