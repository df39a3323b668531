/*
 * Exercises the object pools. ObjectPool holds released objects up to its maximum and hands back
 * the most recently released first, and SynchronizedObjectPool is checked for the same under many
 * threads. ObjectPool also has a callback constructor, and its success and failure handlers are
 * checked.
 */
package pool;

import static org.junit.Assert.*;

import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ObjectPoolTest {
    @Test
    public void takesLastAndRefusesWhenFull() {
        Pool pool = new ObjectPool(2);
        assertTrue(pool.release("x") && pool.release("y"));
        // With both slots filled, a third release returns false and the object is not kept.
        assertFalse(pool.release("z"));
        assertSame("y", pool.acquire());
        assertSame("x", pool.acquire());
        assertNull(pool.acquire());
        pool.release("x");
        // Releasing an instance that is already in the pool throws, and a maximum of zero is
        // rejected.
        assertEquals("Already in the pool!", assertThrows(IllegalStateException.class, () -> pool.release("x")).getMessage());
        assertEquals("The max pool size must be > 0",
                assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0)).getMessage());
    }

    @Test
    public void syncPoolAcrossThreads() {
        Pool pool = new SynchronizedObjectPool<>(1000);
        var taken = ConcurrentHashMap.newKeySet();
        // 20000 parallel tasks each release four new objects and then acquire four. A total of
        // 80000 distinct objects means no acquire returned null, since the concurrent set refuses
        // null, and no object was handed out twice.
        IntStream.range(0, 20000).parallel().forEach(t -> {
            for (int i = 0; i < 4; i++) pool.release(new Object());
            for (int i = 0; i < 4; i++) taken.add(pool.acquire());
        });
        assertEquals(80000, taken.size());
    }

    @Test
    public void callbackForm() {
        String[] got = {""};
        // The callback gets the success value and the int from the constructor, so "u" with 7
        // gives "u7".
        ObjectPool pool = new ObjectPool((url, n) -> got[0] = url + n, 7);
        pool.onSuccess("u");
        assertEquals("u7", got[0]);
        Exception error = new Exception();
        ShadowLog.clear();
        // A failure is logged under "Ads", with the exception itself attached as the throwable.
        pool.onFailure(error);
        assertSame(error, ShadowLog.getLogsForTag("Ads").get(0).throwable);
    }
}
