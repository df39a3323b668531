/*
 * Drives RequestBuilder through the roles its constructors select: sorted column inserts, a
 * metadata track writer, deep cloning of an event list, a remote binder call, error forwarding and
 * a consent provider.
 */
package util;

import static org.junit.Assert.*;

import android.os.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.consent_sdk.*;
import com.google.android.ump.ConsentInformation;
import com.google.android.gms.internal.measurement.b_2;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {
    final List<Object> out = new ArrayList<>();

    @Test
    public void insertSorted() {
        var rb = new RequestBuilder(0);
        rb.insertSorted("c", 2, 5);
        rb.insertSorted("a", 1, 9);
        rb.insertSorted("b", 2, 1);
        rb.insertSorted("d", 2, 5);
        rb.insertSorted("n", Double.NaN, 0);
        var data = new ColumnData(rb);
        // Rows are expected in ascending weight with NaN last; the three weight-2 rows come out b,
        // c, d, not in their insertion order c, b, d.
        assertArrayEquals(new String[] {"a", "b", "c", "d", "n"}, data.names);
        assertArrayEquals(new double[] {9, 1, 5, 5, 0}, data.values, 0);
        assertArrayEquals(new double[] {1, 2, 2, 2, Double.NaN}, data.weights, 0);
        assertArrayEquals(new int[5], data.counts);
    }

    @Test
    public void metadataTrack() {
        l0_2 track = new l0_2() {
            public void a(m8_2 f) { out.add(f.o); }
            public void e(int n, pc1 d) { out.add(new String(d.a, d.b, n)); }
            // Time, flags and size are concatenated with no separator between the last two.
            public void b(long t, int fl, int n, int o, Object c) { out.add(t + "/" + fl + n); }
        };
        var rb = new RequestBuilder("id3");
        // Long.MIN_VALUE + 1, which this test uses as the not-set value for both times.
        long unset = -9223372036854775807L;
        var time = new jg1(unset);
        rb.a(time, (id, type) -> { out.add(id + ":" + type); return track; }, new v6_2(3));
        // Offsets 2 to 7 frame hello; e prints n bytes from offset b, so n is 5.
        var data = new pc1("xxhelloyy".getBytes());
        data.b = 2;
        data.c = 7;
        time.b = 100;
        rb.d(data);
        time.c = 400;
        rb.d(data);
        time.c = 2000;
        rb.d(data);
        time.b = unset;
        rb.d(data);
        // Samples land at c plus b, that is 400+100 and 2000+100; /15 is flag 1 followed by size
        // 5; the last d, with b unset again, writes nothing.
        assertEquals(List.of("3:5", Long.MAX_VALUE, 100L, "hello", "500/15", "hello", "2100/15"), out);
    }

    @Test
    public void cloneEvents() throws Exception {
        var rb = new RequestBuilder(6);
        var event = new b_2("x", 2, null);
        ((List) rb.first).add(event);
        var copy = (b_2) ((List) ((RequestBuilder) rb.clone()).first).get(0);
        // Writing to the copy's map must leave the original's map empty, so clone copies each
        // event rather than sharing it.
        copy.c.put("k", 1);
        assertEquals("x", copy.a);
        assertTrue(event.c.isEmpty());
    }

    @Test
    public void remoteCall() {
        var adapter = new Binder();
        var rb = new RequestBuilder(3);
        rb.first = (uy) () -> adapter;
        rb.second = "a";
        rb.third = "b";
        rb.e(new vy(new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel r, int f) {
                return Collections.addAll(out, code, d.readStrongBinder(), d.readString(), d.readString());
            }
        }));
        // The call is expected as transaction code 2, carrying the adapter binder from first, then
        // second and third as strings.
        assertEquals(List.of(2, adapter, "a", "b"), out);
    }

    @Test
    public void errorForward() {
        var boom = new RemoteException();
        // Clearing the log lets get(0) be this failure's entry.
        ShadowLog.clear();
        new RequestBuilder(null, code -> {
            out.add(code);
            throw boom;
        }, null).onFailure(new com.google.android.gms.ads.AdError(3, ""));
        assertEquals(List.of(3), out);
        // The listener's RemoteException is not rethrown but logged under the Ads tag.
        assertSame(boom, ShadowLog.getLogsForTag("Ads").get(0).throwable);
    }

    @Test
    public void consentProvider() {
        var store = new ConsentStore();
        ComponentProvider first = () -> store, third = ConsentFormLoader::new;
        // The ConsentInformation built by get() must hold the store from the first provider.
        assertSame(store, ((ConsentInformation) new RequestBuilder(first, ConsentUpdater::new, third).get()).store);
    }
}
