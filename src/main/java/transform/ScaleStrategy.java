package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import options.Transformation;

/** How an image is scaled towards a requested size. */
public abstract class ScaleStrategy {
    /** Scales until the image covers the requested size. */
    public static final CenterOutsideStrategy centerOutside = new CenterOutsideStrategy();
    /** Scales until the image fits in the requested size. */
    public static final ScaleStrategy fitCenter = new ScaleStrategy() {
        @Override
        public float scale(int width, int height, int outWidth, int outHeight) {
            // The smaller ratio: 200x100 into 100x100 gives min(0.5, 1) = 0.5, a 100x50 result.
            return Math.min((float) outWidth / width, (float) outHeight / height);
        }
    };
    /** Shrinks until the image fits in the requested size; never enlarges it. */
    public static final ScaleStrategy centerInside = new ScaleStrategy() {
        @Override
        public float scale(int width, int height, int outWidth, int outHeight) {
            // Capped at 1: 50x50 into 100x100 gives min(1, 2) = 1, so the bitmap stays 50x50.
            return Math.min(1f, fitCenter.scale(width, height, outWidth, outHeight));
        }
    };

    /** The factor that scales a width x height image towards outWidth x outHeight. */
    public abstract float scale(int width, int height, int outWidth, int outHeight);

    /**
     * Draws the bitmap scaled by this strategy and centred on a new bitmap of the scaled size, cut
     * to the requested size where it overflows.
     */
    public Bitmap resize(Bitmap bitmap, int outWidth, int outHeight) {
        float scale = scale(bitmap.getWidth(), bitmap.getHeight(), outWidth, outHeight);
        // The scaled size is clipped to the requested size, which crops a covering scale. For
        // 200x100 into 100x100 at scale 1, the width is min(100, 200) = 100.
        int width = Math.min(outWidth, Math.round(bitmap.getWidth() * scale));
        int height = Math.min(outHeight, Math.round(bitmap.getHeight() * scale));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centres the scaled image with half the gap between result and scaled size, negative
        // where it overflows, e.g. (100 - 200) / 2 = -50.
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bitmap filtering smooths the pixels when scaling.
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Scales until the image covers the requested size: the larger of the two ratios. */
    public static final class CenterOutsideStrategy extends ScaleStrategy {
        @Override
        public float scale(int width, int height, int outWidth, int outHeight) {
            // The larger ratio: 200x100 into 100x100 gives max(0.5, 1) = 1.
            return Math.max((float) outWidth / width, (float) outHeight / height);
        }
    }

    /** A transformation that resizes a bitmap with one strategy, keyed by its class. */
    public abstract static class StrategyTransform implements Transformation {
        private final ScaleStrategy strategy;

        protected StrategyTransform(ScaleStrategy strategy) {
            this.strategy = strategy;
        }

        @Override
        public Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight) {
            // The resource must hold a Bitmap, or the cast fails.
            return new Resource(strategy.resize((Bitmap) resource.get(), outWidth, outHeight));
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Keyed by class name alone, so every instance of one subclass shares the same cache
            // entries.
            messageDigest.update(getClass().getName().getBytes(CHARSET));
        }
    }
}
