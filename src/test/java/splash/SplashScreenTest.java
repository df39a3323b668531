/*
 * Follows the splash screen from creation through consent and ad start-up to the move to Main.
 * setUp clears the static interstitial and ad settings state so each test begins with no ad
 * loaded, then creates the activity. Work posted during creation runs only when idle() drains the
 * main looper, so tests can check the state before and after. assertMainOpened consumes the next
 * started intent, so it can confirm one start each time it is called.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ads.AdSettings;
import ads.CrashReportHandler;
import ads.InterstitialLoader;
import ads.MobileAdsInitializer;

import com.google.android.ump.FormError;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.MainApplication;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.Main;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    SplashScreen screen;

    @Before
    public void setUp() {
        InterstitialLoader.interstitialAd = null;
        InterstitialLoader.loading = false;
        AdSettings.instance = null;
        screen = Robolectric.buildActivity(SplashScreen.class).create().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertMainOpened() {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    static long logs(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void splashConsentsStartsAdsAndShowsStartWhenLoaded() throws InterruptedException {
        // Right after creation there are two FA logs and an interstitial load under way, the
        // loading image is visible, the start button is hidden and ads have not started.
        assertEquals(2, logs("FA"));
        assertTrue(InterstitialLoader.loading);
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        assertEquals(View.GONE, screen.startButton.getVisibility());
        assertFalse(screen.adsStarted.get());

        // After idling, ads have started, and both InterstitialLoader and the application's ad
        // manager hold a loaded ad.
        idle();
        assertTrue(screen.adsStarted.get());
        assertNotNull(InterstitialLoader.interstitialAd);
        assertNotNull(((MainApplication) screen.getApplication()).adManager.loadedAd);
        assertFalse("the start button leads on", screen.isFinishing());

        // The loop sleeps for real time between idles, up to 100 rounds of 100 ms, until the
        // countdown reaches zero and the start button appears.
        for (int i = 0; i < 100 && screen.startButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(0L, screen.countdown);
        assertEquals(View.GONE, screen.loadingView.getVisibility());
        assertEquals(View.VISIBLE, screen.startButton.getVisibility());
    }

    @Test
    public void consentAfterTheCountdownOpensMain() {
        // With the countdown already at zero, finishing consent goes straight to Main without
        // waiting for the start button.
        screen.countdown = 0;
        idle();
        assertMainOpened();
    }

    @Test
    public void startShowsTheLoadedInterstitialThenOpensMain() {
        idle();
        var shown = InterstitialLoader.interstitialAd;
        // Pressing start with an ad loaded starts nothing at once. Main opens only after the
        // looper idles, and by then a new interstitial has replaced the one shown.
        screen.startButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        idle();
        assertMainOpened();
        assertNotNull(InterstitialLoader.interstitialAd);
        assertNotSame(shown, InterstitialLoader.interstitialAd);
    }

    @Test
    public void startWithoutInterstitialOpensMainAndLoadsOne() {
        idle();
        // With no interstitial held, start opens Main at once and begins a load.
        InterstitialLoader.interstitialAd = null;
        screen.startButton.performClick();
        assertMainOpened();
        assertTrue(InterstitialLoader.loading);
    }

    @Test
    public void consentErrorIsLoggedAndTheFlowGoesOn() {
        screen.countdown = 0;
        // A consent update failure is logged under "SplashActivity" as its code and message joined
        // by ": ", and with the countdown at zero the flow still reaches Main.
        new CrashReportHandler(new SplashConsentListener(screen)).onConsentInfoUpdateFailure(new FormError(3, "offline"));
        assertEquals("3: offline", ShadowLog.getLogsForTag("SplashActivity").get(0).msg);
        assertMainOpened();
    }

    @Test
    public void mobileAdsStartsOncePerPath() {
        idle();
        assertTrue(screen.initialized.get());
        // After idling, MobileAds has logged exactly twice, once for each path.
        assertEquals("the activity's consent path and the splash's own", 2, logs("MobileAds"));

        // Running either path again adds no MobileAds log. The dismissed-form error is logged
        // under "ContentValues" in the same code: message form.
        new MobileAdsInitializer(screen).onConsentFormDismissed(new FormError(1, "form"));
        SplashScreen.onConsentResult(screen, null);
        assertEquals("1: form", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
        assertEquals(2, logs("MobileAds"));
    }
}
