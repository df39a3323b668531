package transform;

/** Centre inside: shrinks the bitmap to fit in the requested size, never enlarging it. */
public final class CenterInsideTransform extends ScaleStrategy.StrategyTransform {
    public CenterInsideTransform() {
        // The ratio is capped at 1, so small bitmaps keep their size.
        super(ScaleStrategy.centerInside);
    }
}
