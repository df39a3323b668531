/*
 * Drives the app-open ad manager through activity starts and stops under Robolectric. Once consent
 * allows it an ad loads, and it shows when the app comes back to the foreground. An ad four hours
 * old is replaced rather than shown, and a failed load or show leads to a new load. The tests read
 * and set the manager's fields directly.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import ads.AdSettings;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    static final long FOUR_HOURS = 1000L * 60 * 60 * 4;
    MainApplication app;
    MainApplication.AppOpenAdManager manager;

    @Before
    public void setUp() {
        // The manager is read from the running application, not made by the test.
        app = (MainApplication) RuntimeEnvironment.getApplication();
        manager = app.adManager;
    }

    /** Lets consent allow ads, as a finished consent update does. */
    void allowAds() {
        manager.adInstance.consentInformation.requestConsentInfoUpdate(null, null, () -> { }, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startRegistersCallbacksAndLogsTheKeyHash() {
        assertNotNull(manager);
        assertSame(AdSettings.instance, manager.adInstance);
        // Exactly one key-hash line is logged during start.
        assertTrue(ShadowLog.getLogsForTag("KeyHash:").size() == 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A freshly set-up activity becomes current, which shows that the application follows
        // activity lifecycles.
        assertSame(activity, app.currentActivity);
    }

    @Test
    public void foregroundShowsTheLoadedAdThenLoadsTheNext() {
        allowAds();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd shown = manager.loadedAd;
        assertNotNull("the first start loads an ad", shown);

        // Stopping the first activity and starting another is the app's return to the foreground,
        // which shows the loaded ad tied to the new activity.
        first.pause().stop();
        Activity second = Robolectric.buildActivity(Activity.class).create().start().get();
        assertTrue(manager.isShowing);
        assertSame(second, ((AppOpenFullScreenCallback) shown.callback).activity);
        Robolectric.buildActivity(Activity.class).setup();
        assertSame("the activity under the ad stays current", second, app.currentActivity);

        // After idling, the show has ended and a new ad has loaded in its place.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowing);
        assertNotNull(manager.loadedAd);
        assertNotSame(shown, manager.loadedAd);
    }

    @Test
    public void noSecondShowWhileOneShows() {
        allowAds();
        manager.loadAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        // With a show marked as running, onStart must not show the loaded ad, so the ad never gets
        // a callback.
        manager.isShowing = true;
        app.onStart(null);
        assertNull(manager.loadedAd.callback);
    }

    @Test
    public void anAdFourHoursOldIsReplacedNotShown() {
        allowAds();
        manager.loadAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd old = manager.loadedAd;
        // FOUR_HOURS is 14,400,000 ms: an ad one minute younger than that is still available, and
        // one exactly that old is not.
        manager.loadTimeMillis = new Date().getTime() - FOUR_HOURS + 60000;
        assertTrue(manager.isAdAvailable());
        manager.loadTimeMillis = new Date().getTime() - FOUR_HOURS;
        assertFalse(manager.isAdAvailable());

        // Starting an activity then shows nothing and starts a load instead; the old ad never got
        // a callback and is replaced.
        Robolectric.buildActivity(Activity.class).create().start();
        assertFalse(manager.isShowing);
        assertTrue(manager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(old.callback);
        assertNotSame(old, manager.loadedAd);
    }

    @Test
    public void onlyOneLoadAtATimeAndAFailedLoadAllowsARetry() {
        allowAds();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network the first load fails; the second call, made while the first is
        // still loading, adds no second failure log.
        manager.loadAd(app);
        manager.loadAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .filter(log -> log.msg.startsWith("onAdFailedToLoad")).count());
        // A failure ends loading and leaves no ad, so a later call with the network back can
        // succeed.
        assertFalse(manager.isLoading);
        assertNull(manager.loadedAd);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        manager.loadAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.loadedAd);
    }

    @Test
    public void aShowFailureClearsTheAdAndLoadsTheNext() {
        allowAds();
        manager.loadAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd failed = manager.loadedAd;
        manager.isShowing = true;
        // A failed show, here called directly, must reset the showing flag and start the next load
        // at once.
        new AppOpenFullScreenCallback(manager, new NoOpAdListener(), Robolectric.buildActivity(Activity.class).get()).onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertFalse(manager.isShowing);
        assertTrue(manager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(failed, manager.loadedAd);
    }
}
