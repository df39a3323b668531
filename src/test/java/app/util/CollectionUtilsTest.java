/*
 * Checks that toList turns an iterator source into a list in iteration order.
 */
package app.util;

import static org.junit.Assert.*;

import java.util.*;
import kotlin.collections.CollectionsKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {
    @Test
    public void toList() {
        // An empty iterator yields Kotlin's shared empty list itself, not a new empty one.
        assertSame(CollectionsKt.emptyList(), CollectionUtils.toList(Collections::emptyIterator));
        assertEquals(List.of("a"), CollectionUtils.toList(List.of("a")::iterator));
        assertEquals(List.of("a", "b", "c"), CollectionUtils.toList(List.of("a", "b", "c")::iterator));
    }
}
