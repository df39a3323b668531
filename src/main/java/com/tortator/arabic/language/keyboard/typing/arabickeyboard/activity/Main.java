/*
 * Home screen of the keyboard app. onCreate hands two analytics bundles to firebaseAnalytics,
 * starts a native ad load, and wires image buttons to preferences, the input method picker,
 * sharing, rating and the publisher's store page. The settings button shows a cached interstitial
 * once settingsTapCount reaches two. Back press opens an exit dialog that offers rating or sharing
 * and leaves only on the no-thanks choice. The options menu opens Help or a privacy page in the
 * browser.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialLoader;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderDelegate;
import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.firebase.analytics.FirebaseAnalytics;

import listeners.NativeAdListener;
import listeners.NativeAdLoadedHandler;
import listeners.OpenPreferencesCallback;

public class Main extends AppCompatActivity {

    public NativeAd nativeAd;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Both the settings button and the language button raise this count, and nothing resets it.
     * Once it reaches 2, every later settings tap takes the interstitial path. A recreated
     * activity starts again at 0.
     */
    public int settingsTapCount = 0;

    @Override
    @SuppressLint({"NewApi"})
    public final void onCreate(final Bundle b) {
        super.onCreate(b);
        // The title must be removed before setContentView, because window features cannot be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);

        firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
        // Builds two parameter bundles: item id, name and content type paired with the
        // SELECT_CONTENT event name, and screen name and class paired with SCREEN_VIEW. Each is
        // passed to a.
        Bundle bundle3 = new Bundle();
        bundle3.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_ID, "id1");
        bundle3.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_NAME, "name1");
        bundle3.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.CONTENT_TYPE, "None1");
        firebaseAnalytics.a(bundle3, com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT);

        Bundle bundle2 = new Bundle();
        bundle2.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME, "Front");
        bundle2.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
        firebaseAnalytics.a(bundle2, com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW);


        // Native ad loader for the native_ad_id unit. Each delegate setting catches its own
        // RemoteException and logs it, so a failed step leaves only that option unset and the load
        // still runs.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(Main.this,
                getString(R.string.native_ad_id));
        AdLoaderBuilderDelegate builderDelegate = adLoaderBuilder.delegate;
        NativeAdLoadedHandler nativeAdHandler = new NativeAdLoadedHandler(this);
        try {
            builderDelegate.forNativeAd(new NativeAdLoadedListenerWrapper(nativeAdHandler));
        } catch (RemoteException e) {
            AdsLogger.w("Failed to add google native ad listener", e);
        }

        VideoOptions videoOptions = new VideoOptions(new VideoOptions.Builder());
        try {
            builderDelegate.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            AdsLogger.w("Failed to specify native ad options", e);
        }

        NativeAdListener adListener = new NativeAdListener();
        try {
            builderDelegate.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.w("Failed to set AdListener.", e);
        }

        // Built only after the native listener, options and ad listener are all set on the
        // delegate.
        AdLoader adLoader = adLoaderBuilder.build();

        // One request per onCreate, so each time the activity is recreated another native ad is
        // requested.
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));


        ImageView keyboard_theme = (ImageView) findViewById(R.id.keyboard_themes);

        ImageView keyboard_setting = (ImageView) findViewById(R.id.keyboard_setting);
        keyboard_setting.setOnClickListener(v -> {
            // First settings tap: count 1, so preferences opens directly. Second tap: count 2, so
            // the interstitial branch runs, and so it stays for every later tap.
            settingsTapCount++;
            if (settingsTapCount >= 2) {
                Intent inp = new Intent(Main.this, PreferenceActivity.class);
                // With a cached interstitial, the ad is shown and the preferences intent goes to
                // OpenPreferencesCallback rather than being started here.
                if (InterstitialLoader.interstitialAd != null) {
                    InterstitialLoader.interstitialAd.show(Main.this);
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new OpenPreferencesCallback(Main.this, inp));
                } else {
                    // With no interstitial cached, preferences opens at once and a load starts, so
                    // a later tap can show the ad.
                    startActivity(inp);
                    InterstitialLoader.loadInterstitial(Main.this);
                }
            } else
                startActivity(new Intent(Main.this, PreferenceActivity.class));
        });

        ImageView change_lang = (ImageView) findViewById(R.id.setup_input_lang);
        change_lang.setOnClickListener(v -> {
            // A language tap counts too. After one language change, the very first settings tap
            // already takes the interstitial path.
            settingsTapCount++;
            InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();
        });
        ImageView share_app = (ImageView) findViewById(R.id.share_app_home);
        // Shares plain text whose subject is the app name and whose body holds a store link built
        // from this package name. The system chooser lets the user pick the target app.
        share_app.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = "Arabic English Keyboard\n\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));
        });
        ImageView rate_us_home = (ImageView) findViewById(R.id.rateus_homee);
        rate_us_home.setOnClickListener(v -> {
            // Falls back to the web store page when no app handles the market scheme.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });


        ImageView more_apps = (ImageView) findViewById(R.id.more_apps_home);
        more_apps.setOnClickListener(v -> {
            final String devName = getString(R.string.playstore_publisher);
            // Searches the store for the publisher named in playstore_publisher. NO_HISTORY keeps
            // the store screen out of the history once the user leaves it.
            Intent godeveloper = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + devName));
            godeveloper.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // If no app handles the market URI, the same publisher query opens as an http search
            // page.
            try {
                startActivity(godeveloper);
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + devName)));
            }
        });


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true so the event stops here; any other item falls through to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.instructions:
                startActivity(new Intent(this, Help.class));
                return true;

            case R.id.privacy_policy:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://privacy.example/home"));
                startActivity(browserIntent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Back press does not leave at once. It opens an exit dialog, and only its no-thanks choice
     * carries out the default back action.
     */
    @Override
    public final void onBackPressed() {
        try {
            Log.e("TAG", "onBackPressed: ");
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dlg_exit);
            // The dialog is 50 px narrower than the full screen width from the system display
            // metrics; for example, a 1080 px wide screen gives 1030 px.
            dialog.getWindow().setLayout(android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels - 50, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The back key can cancel the dialog but a touch outside cannot. Cancelling only
            // closes it, and the activity stays.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            LinearLayout rateus = dialog.findViewById(R.id.rateus);
            LinearLayout shareapp = dialog.findViewById(R.id.shareapp);
            LinearLayout nothnks = dialog.findViewById(R.id.nothnks);


            // The rate and share actions leave the dialog open, so the user returns to it
            // afterwards.
            rateus.setOnClickListener(view3 -> {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            });
            shareapp.setOnClickListener(view3 -> {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareMessage = "Arabic English Keyboard\n\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(intent, "choose one"));

            });
            // Dismisses the dialog first, then runs the default back handling that the outer
            // method skipped.
            nothnks.setOnClickListener(view3 -> {
                dialog.dismiss();
                super.onBackPressed();
            });

        } catch (Exception e) {
            // Any exception thrown while the dialog is built is caught here, and the back press
            // then has no further effect.
            e.getMessage();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


}
