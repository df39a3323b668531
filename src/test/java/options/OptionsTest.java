/*
 * Checks how Options reads and digests its values. get falls back to an option's default only when
 * nothing is stored, and a stored null comes back as null. updateDiskCacheKey hands each stored
 * option's key bytes, its value and the same digest to that option's updater.
 */
package options;

import static org.junit.Assert.*;

import java.security.MessageDigest;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    @Test
    public void getAndDigest() throws Exception {
        var digest = MessageDigest.getInstance("MD5");
        List<String> fed = new ArrayList<>();
        Option.CacheKeyUpdater<Object> u = (key, value, md) -> fed.add(new String(key, Key.CHARSET) + value + (md == digest));
        Option<Object> a = new Option<>("a", 0, u), b = new Option<>("b", 0, u), c = new Option<>("c", 9, u);
        var options = new Options();
        // c has no stored value, so get returns its default of 9.
        assertEquals(9, options.get(c));
        options.values.put(b, 1);
        options.values.put(a, null);
        // a's stored null is returned as null even though its default is 0.
        assertNull(options.get(a));
        options.updateDiskCacheKey(digest);
        // Only stored options reach their updater, so c is absent; the expected list also fixes b
        // before a, and true confirms the digest passed was the same object.
        assertEquals(List.of("b1true", "anulltrue"), fed);
        // Options made with with compare equal on the same key even when their values differ, and
        // an empty key is rejected.
        assertEquals(Option.with(1, "k"), Option.with(2, "k"));
        assertThrows(IllegalArgumentException.class, () -> Option.with(1, ""));
    }
}
