package transform;

/** Centre crop: scales the bitmap to cover the requested size and cuts what overflows. */
public final class CenterCropTransform extends ScaleStrategy.StrategyTransform {
    public CenterCropTransform() {
        // The larger ratio covers the size. Resize then cuts the overflow.
        super(ScaleStrategy.centerOutside);
    }
}
