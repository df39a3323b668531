/*
 * Checks that transform on a prepared options object returns a separate copy, which leaves the
 * prepared one with no transformation and flag 2048 unset. It also checks that optionalTransform
 * on a clone sets that clone's transformation and scale strategy while the object it was cloned
 * from keeps its own center-crop transform.
 */
package options;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transform.CenterCropTransform;
import transform.FitCenterTransform;
import transform.ScaleStrategy;

@RunWith(RobolectricTestRunner.class)
public class ImageOptionsTest {
    @Test
    public void transformsGoOnACopyOfASharedRequest() {
        BaseImageOptions shared = new ImageRequestOptions().prepare();
        // transform returns a different object, so every later assertion on shared checks the
        // untouched original.
        BaseImageOptions crop = shared.transform(ScaleStrategy.centerOutside, new CenterCropTransform());
        assertNotSame(shared, crop);
        assertFalse(BaseImageOptions.isSet(shared.flags, 2048));
        assertNull(shared.transformation);
        assertTrue(BaseImageOptions.isSet(crop.flags, 2048));

        FitCenterTransform fit = new FitCenterTransform();
        BaseImageOptions copy = crop.clone().optionalTransform(ScaleStrategy.fitCenter, fit);
        assertSame(fit, copy.transformation);
        assertSame(ScaleStrategy.fitCenter, copy.strategy);
        assertTrue(crop.transformation instanceof CenterCropTransform);
    }
}
