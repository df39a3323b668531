package app.util;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {
    @Test
    public void toList() {
        assertSame(p8.f_2.o, CollectionUtils.toList(Collections::emptyIterator));
        assertEquals(List.of("a"), CollectionUtils.toList(List.of("a")::iterator));
        assertEquals(List.of("a", "b", "c"), CollectionUtils.toList(List.of("a", "b", "c")::iterator));
    }
}
