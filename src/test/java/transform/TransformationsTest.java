/*
 * Checks three transformations on one 90 by 30 bitmap of green, red and blue bands, asserting the
 * output size and which band shows at the left and right edges of the middle row.
 */
package transform;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.Resource;
import options.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives Bitmap real pixels, so setPixel and getPixel keep the band colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransformationsTest {
    /** 90 x 30: green, red and blue bands, 30 wide each. */
    static Bitmap run(Transformation transformation, int width, int height) {
        Bitmap bands = Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 90; x++) {
            for (int y = 0; y < 30; y++) {
                bands.setPixel(x, y, x < 30 ? Color.GREEN : x < 60 ? Color.RED : Color.BLUE);
            }
        }
        // No loader context is passed, and the transform's result is unwrapped from its Resource.
        return (Bitmap) transformation.transform(null, new Resource(bands), width, height).get();
    }

    static void assertShown(Bitmap bitmap, int width, int height, int left, int right) {
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
        assertEquals(left, bitmap.getPixel(0, height / 2));
        assertEquals(right, bitmap.getPixel(width - 1, height / 2));
    }

    @Test
    public void resizesToTheRequestedSize() {
        // A 30x30 crop keeps scale 1 and the middle 30 columns, which are all red; a 30x60 crop
        // first doubles the bitmap to 180x60, and the middle is still red.
        assertShown(run(new CenterCropTransform(), 30, 30), 30, 30, Color.RED, Color.RED);
        assertShown(run(new CenterCropTransform(), 30, 60), 30, 60, Color.RED, Color.RED);
        // Inside 45x45 halves the bitmap to 45x15 but never enlarges it, so 180x180 stays 90x30;
        // fit-center shrinks to 30x10 and enlarges to 180x60.
        assertShown(run(new CenterInsideTransform(), 45, 45), 45, 15, Color.GREEN, Color.BLUE);
        assertShown(run(new CenterInsideTransform(), 180, 180), 90, 30, Color.GREEN, Color.BLUE);
        assertShown(run(new FitCenterTransform(), 30, 30), 30, 10, Color.GREEN, Color.BLUE);
        assertShown(run(new FitCenterTransform(), 180, 180), 180, 60, Color.GREEN, Color.BLUE);
    }
}
