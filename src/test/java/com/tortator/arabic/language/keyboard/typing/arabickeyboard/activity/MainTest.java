/*
 * Drives the home activity through its buttons, options menu and back key, and checks which intent
 * each one starts. setUp clears InterstitialLoader's static ad and loading flag before creating
 * the activity, because that state outlives a single test and the settings button's behaviour
 * depends on it. Each helper reads the next started intent from the activity's shadow and so
 * consumes it, which means assertions must follow taps in the same order.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.widget.PopupMenu;

import ads.InterstitialLoader;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private Main main;

    @Before
    public void setUp() {
        // A leftover ad or loading flag from an earlier test would change whether settings opens
        // at once or waits for an ad.
        InterstitialLoader.interstitialAd = null;
        InterstitialLoader.loading = false;
        main = Robolectric.setupActivity(Main.class);
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertOpened(Class<?> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    private void assertStore(String query) {
        // The whole data string is compared, so the store query must match exactly, with nothing
        // appended.
        assertEquals("market://" + query, next().getDataString());
    }

    private void assertShare() {
        // The share button starts a chooser, and the real send intent sits in its EXTRA_INTENT,
        // which is where the type, subject and text are read.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("recommend you this application"));
        // The trailing newline requires the package id to end its line, so a longer id that merely
        // starts with this one would not match.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName() + "\n"));
    }

    @Test
    public void homeLogsTwoEventsAndKeepsTheNativeAd() {
        // Creating the activity alone logs exactly two entries under "FA": a select_content event
        // first, then a screen_view.
        var events = ShadowLog.getLogsForTag("FA");
        assertEquals(2, events.size());
        assertTrue(events.get(0).msg.contains("select_content"));
        assertTrue(events.get(1).msg.contains("screen_view"));
        assertNotNull(main.nativeAd);
    }

    @Test
    public void settingsOpensAtOnceThenAfterInterstitial() {
        // Idling the main looper lets the load finish, so an ad is already held when settings is
        // first tapped.
        InterstitialLoader.loadInterstitial(main);
        shadowOf(getMainLooper()).idle();
        var ad = InterstitialLoader.interstitialAd;
        // The first tap opens settings directly even though an ad is loaded, and no callback is
        // attached to that ad.
        tap(R.id.keyboard_setting);
        assertOpened(PreferenceActivity.class);
        assertNull(ad.callback);

        // The second tap starts nothing at first. Settings opens only after the looper idles, and
        // by then InterstitialLoader holds a new ad object, not the one loaded at the start.
        tap(R.id.keyboard_setting);
        assertNull(next());
        shadowOf(getMainLooper()).idle();
        assertOpened(PreferenceActivity.class);
        assertNotNull(InterstitialLoader.interstitialAd);
        assertNotSame(ad, InterstitialLoader.interstitialAd);
    }

    @Test
    public void languagesTapCountsSoSettingsWithoutAdOpensAndLoads() {
        // The languages tap takes the place of the first settings tap. With no ad loaded, the
        // settings tap that follows opens at once and starts a load.
        tap(R.id.setup_input_lang);
        tap(R.id.keyboard_setting);
        assertOpened(PreferenceActivity.class);
        assertTrue(InterstitialLoader.loading);
    }

    @Test
    public void shareRateAndMoreApps() {
        tap(R.id.share_app_home);
        assertShare();
        tap(R.id.rateus_homee);
        assertStore("details?id=" + main.getPackageName());
        tap(R.id.more_apps_home);
        assertStore("search?q=pub:" + main.getString(R.string.playstore_publisher));
    }

    @Test
    public void moreAppsFallsBackToWebStore() {
        shadowOf(main.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:"
                + main.getString(R.string.playstore_publisher)));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        tap(R.id.more_apps_home);
        assertEquals(web.getData(), next().getData());
    }

    @Test
    public void menuOpensHelpAndPrivacyPolicy() {
        // The PopupMenu only supplies a Menu for onCreateOptionsMenu to fill and for items to be
        // selected from; it is never shown.
        Menu menu = new PopupMenu(main, main.findViewById(R.id.keyboard_setting)).getMenu();
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(R.id.instructions));
        assertOpened(Help.class);
        main.onOptionsItemSelected(menu.findItem(R.id.privacy_policy));
        // Only the scheme of the privacy policy link is checked, so any https address passes.
        assertEquals("https", next().getData().getScheme());
    }

    @Test
    public void backShowsExitDialog() {
        // Back shows a dialog whose rate and share buttons start the same intents as the home
        // buttons and leave the activity running; only the nothnks button finishes it.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateus).performClick();
        assertStore("details?id=" + main.getPackageName());
        dialog.findViewById(R.id.shareapp).performClick();
        assertShare();
        assertFalse(main.isFinishing());
        dialog.findViewById(R.id.nothnks).performClick();
        assertTrue(main.isFinishing());
    }
}
