package transform;

/** Fit centre: scales the bitmap to fit in the requested size. */
public final class FitCenterTransform extends ScaleStrategy.StrategyTransform {
    public FitCenterTransform() {
        // The smaller ratio fits the whole bitmap and may enlarge it.
        super(ScaleStrategy.fitCenter);
    }
}
