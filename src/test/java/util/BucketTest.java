/*
 * Checks Bucket's value equality, hash and text form.
 */
package util;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BucketTest {
    @Test
    public void equalsHashToString() {
        var b = new Bucket("n", 0.0, 2, Double.NaN, 3);
        // Equal despite 0.0 against -0.0 and NaN percents, so bounds are not compared with
        // Double.equals alone.
        assertEquals(b, new Bucket("n", -0.0, 2, Double.NaN, 3));
        assertEquals(b.hashCode(), new Bucket("n", 0.0, 2, Double.NaN, 3).hashCode());
        assertNotEquals(b, new Bucket("n", 0.0, 2, Double.NaN, 4));
        // maxBound, given as the int 2, prints as 2.0.
        assertEquals("Bucket{name=n, minBound=0.0, maxBound=2.0, percent=NaN, count=3}", b.toString());
    }
}
