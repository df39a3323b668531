/*
 * Covers three parts of the splash screen: how its loading image is scaled into its view, the
 * per-package version key cached on creation, and the refusal to run its load off the main thread.
 * setUp clears AdSettings.instance and AppVersionKeys.keysByPackage because both are static and
 * would otherwise carry state from an earlier test. Native graphics mode gives bitmaps real
 * pixels, so transparency and alpha can be read back.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;

import ads.AdSettings;
import key.SignatureKey;
import signature.AppVersionKeys;
import signature.ResourceSignature;
import signature.ValueKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashImageTest {
    @Before
    public void setUp() {
        AdSettings.instance = null;
        AppVersionKeys.keysByPackage.clear();
    }

    static SplashScreen create() {
        return Robolectric.buildActivity(SplashScreen.class).create().get();
    }

    @Test
    public void showsLoadingCentreCroppedToItsView() {
        SplashScreen screen = create();
        // Laying the view out at 40 by 10 gives the loader its target size; the load completes
        // when the main looper idles.
        screen.loadingView.layout(0, 0, 40, 10);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) screen.loadingView.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(10, shown.getHeight());
        // The bitmap fills the whole 40x10 box, yet the corner pixel is transparent and the middle
        // pixel at (20,5) has alpha 255.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(255, Color.alpha(shown.getPixel(20, 5)));
    }

    /**
     * Feeds the key's disk-cache bytes into a fresh SHA-256 digest, so two keys that write the
     * same bytes give equal arrays.
     */
    static byte[] digest(SignatureKey key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void versionKeyIsMadeOnceAndSignsWithNightMode() throws Exception {
        SplashScreen screen = create();
        String name = screen.getPackageName();
        SignatureKey key = AppVersionKeys.keysByPackage.get(name);
        int version = screen.getPackageManager().getPackageInfo(name, 0).versionCode;
        // The cached key equals a ValueKey holding the versionCode as a decimal string.
        assertEquals(new ValueKey(String.valueOf(version)), key);
        // A second creation must reuse the cached instance rather than store a new one.
        create();
        assertSame(key, AppVersionKeys.keysByPackage.get(name));

        // A ResourceSignature built from the same int and an equal key is equal, hashes the same
        // and digests the same. Changing either the int or the version string makes it differ.
        ResourceSignature day = new ResourceSignature(16, key);
        ResourceSignature same = new ResourceSignature(16, new ValueKey(String.valueOf(version)));
        assertEquals(day, same);
        assertEquals(day.hashCode(), same.hashCode());
        assertArrayEquals(digest(day), digest(same));
        assertNotEquals(day, new ResourceSignature(32, key));
        assertNotEquals(day, new ResourceSignature(16, new ValueKey(version + 1 + "")));

        // With the cache cleared and the package removed, the key made on the next creation no
        // longer equals the version-based one.
        AppVersionKeys.keysByPackage.clear();
        shadowOf(screen.getPackageManager()).removePackage(name);
        create();
        assertNotEquals(key, AppVersionKeys.keysByPackage.get(name));
    }

    @Test
    public void loadOffTheMainThreadIsRefused() throws Exception {
        // The activity is built but not created, so onCreate runs only on the background thread
        // below.
        SplashScreen screen = Robolectric.buildActivity(SplashScreen.class).get();
        Throwable[] error = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                // the activity's own host runs on this thread, the main looper elsewhere
                Looper.prepare();
                Object host = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "mFragments"), "mHost");
                // Pointing the fragment host's handler at this thread's looper lets onCreate get
                // through fragment setup here, so the error recorded comes from the main-thread
                // check.
                ReflectionHelpers.setField(host, "mHandler", new Handler(Looper.myLooper()));
                screen.onCreate(null);
            } catch (Throwable e) {
                // The throwable is kept for the test thread to read after join. If nothing were
                // thrown, error[0] would stay null and the assertion would fail with a
                // NullPointerException.
                error[0] = e;
            }
        });
        thread.start();
        thread.join();
        assertEquals("You must call this method on the main thread", error[0].getMessage());
    }
}
