/*
 * Shows an app open ad each time the process comes to the foreground, using the Mobile Ads SDK.
 * The class registers itself as the activity lifecycle callback, which records the last started
 * activity, and as the process lifecycle observer, whose onStart either shows a cached ad in that
 * activity or starts a load. AppOpenAdManager holds the state it shares with
 * AppOpenFullScreenCallback: the cached ad, its load time, and the loading and showing flags. At
 * startup the class also logs a SHA hash of each signing certificate.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdLoadTask;
import com.google.android.gms.ads.internal.client.AdManager;
import com.google.android.gms.ads.internal.client.AdManagerFactory;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdRequestParcelFactory;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.AdsClient;
import com.google.android.gms.ads.internal.client.ClientApi;
import com.google.android.gms.ads.internal.client.ClientApiSingleton;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.AppOpenAdLoadCallbackWrapper;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.LoadFlags;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks,   DefaultLifecycleObserver {

    /**
     * The last activity started while no ad was on screen. Ads are shown in it, and onStart passes
     * it to loadAd. It stays null until onActivityStarted first runs.
     */
    public Activity currentActivity;
    /**
     * Assigned in onCreate. The activity and process callbacks read it, so they depend on onCreate
     * having run first.
     */
    public AppOpenAdManager adManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);
        // Observes the process lifecycle: onCreate(LifecycleOwner) to onDestroy below receive
        // the owner's lifecycle events.
        ProcessLifecycleOwner.INSTANCE.lifecycle.addObserver(this);
    
        adManager = new AppOpenAdManager();
        try {
            // Installs a VM policy built with no checks enabled, replacing whatever policy was in
            // force before.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .build());
            // With GET_SIGNATURES, the returned info carries the package's signing certificates in
            // info.signatures.
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            // Each certificate is hashed with "SHA" (SHA-1 in the standard providers, a 20-byte
            // digest) and logged as Base64. Twenty bytes encode to 28 characters ending in one
            // '=', and Base64.DEFAULT appends a line break.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(),
                        Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A lookup or digest failure is only printed. Startup goes on, and adManager was
            // already created above.
            e.printStackTrace();
        }

    }


    @Override
    public final void onCreate(LifecycleOwner owner) {

    }
    @Override
    public final void onStart(LifecycleOwner owner) {
        // This is the process-wide start from ProcessLifecycleOwner, which fires when the app's
        // first activity becomes visible (for example, on return from the background), not on
        // every activity start.
        AppOpenAdManager manager = this.adManager;
        Activity activity = currentActivity;
        NoOpAdListener listener = new NoOpAdListener();
        // Three cases. An ad already on screen leaves everything as is. A missing or expired ad
        // starts a load for a later start, if consent allows. Otherwise the cached ad is shown
        // over currentActivity.
        if (manager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            if (manager.adInstance.consentInformation.canRequestAds()) {
                manager.loadAd(currentActivity);
            }
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback must be set before show is called so that dismiss or failure resets
            // isShowing and loadedAd.
            manager.loadedAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager, listener, activity));
            // Set before show runs so onActivityStarted does not replace currentActivity with the
            // ad's own activity.
            manager.isShowing = true;
            manager.loadedAd.show(activity);
        }

    }
    @Override
    public final void onResume(LifecycleOwner owner) {

    }
    @Override
    public final void onPause(LifecycleOwner owner) {

    }
    @Override
    public final void onStop(LifecycleOwner owner) {

    }
    @Override
    public final void onDestroy(LifecycleOwner owner) {

    }
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    @Override
    public final void onActivityStarted(Activity activity) {
        // currentActivity ends up as the most recently started app activity. It is not cleared
        // when that activity stops or is destroyed.
        if (!adManager.isShowing) {
            currentActivity = activity;
        }
    }
    @Override
    public final void onActivityResumed(Activity activity) {

    }
    @Override
    public final void onActivityPaused(Activity activity) {

    }
    @Override
    public final void onActivityStopped(Activity activity) {

    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    public interface AppOpenAdListener {

    }

    /**
     * An inner class, so its constructor can reach the enclosing MainApplication's
     * getApplicationContext. It must therefore be built once the application has its base context,
     * as in onCreate.
     */
    public final class AppOpenAdManager {

        public final AdSettings adInstance;
        /**
         * Null until a load succeeds, and again after a shown ad is dismissed or fails to show.
         */
        public AppOpenAd loadedAd;
        public boolean isLoading;
        public boolean isShowing;
        /**
         * Wall-clock time of the last successful load; isAdAvailable measures the ad's age from
         * it.
         */
        public long loadTimeMillis;

        public AppOpenAdManager() {
            Context applicationContext = getApplicationContext();
            // Creates the shared AdSettings lazily if no other code has made it yet.
            if (AdSettings.instance == null) {
                AdSettings.instance = new AdSettings(applicationContext);
            }
            adInstance = AdSettings.instance;
            loadedAd = null;
            isLoading = false;
            isShowing = false;
            loadTimeMillis = 0L;
        }

        /**
         * Four hours is 1000*60*60*4 = 14,400,000 ms, which fits in an int. An ad loaded 3 hours
         * ago is 10,800,000 ms old and counts as available. One exactly 4 hours old does not,
         * because the test is strictly less-than.
         */
        public final boolean isAdAvailable() {

           return loadedAd != null
                    && (new Date().getTime() - loadTimeMillis < 1000 * 60 * 60 * 4);

        }

        public final void loadAd(Context context) {
            // This guard keeps a single load in flight and avoids replacing a cached ad that is
            // still fresh.
            if (isLoading || isAdAvailable()) {
                return;
            }

            isLoading = true;
            // On success the ad is cached and its load time stamped. On failure only isLoading is
            // cleared, so the next onStart or dismissal can try again.
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public final void onAdLoaded(Object ad) {
                    loadedAd = (AppOpenAd) ad;
                    isLoading = false;
                    loadTimeMillis = new Date().getTime();

                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoading = false;
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                }
            };
            AdRequest request = new AdRequest(new AdRequest.Builder());
            // A null context is rejected before the main-thread check and the flag setup.
            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            // The load must be started on the main thread; the check fails anywhere else.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            Flags.initialize(context);
            // When both ad flags are on, the load runs on the background executor instead
            if ((Boolean) LoadFlags.BACKGROUND_LOAD.get()) {
                if ((Boolean) AdsClient.INSTANCE.flags.get(Flags.APP_OPEN_BACKGROUND_LOAD)) {
                    // On the background path the method returns at once and the callback arrives
                    // later from AdsExecutors.BACKGROUND.
                    AdsExecutors.BACKGROUND.execute(new AppOpenAdLoadTask(context, request, loadCallback));
                    return;
                }
            }
            // Foreground path: synchronously builds a remote ad manager for the app open ad size,
            // then hands it the request and the wrapped callback.
            AdRequestParcel requestParcel = request.parcel;
            AdapterCreator adapterCreator = new AdapterCreator();
            try {
                AdSizeParcel adSizeParcel = AdSizeParcel.appOpen();
                ClientApi clientApi = ClientApiSingleton.INSTANCE.clientApi;
                AdManager remoteAdManager = (AdManager) new AdManagerFactory(clientApi, context, adSizeParcel,
                        "ca-app-pub-0000000000000000/0000000000", adapterCreator)
                        .create(context, false);
                // If the remote manager could not be created, nothing is requested and isLoading
                // is cleared, so a later call can try again.
                if (remoteAdManager != null) {
                    remoteAdManager.setAppOpenListener(new AppOpenAdLoadCallbackWrapper(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
                    remoteAdManager.loadAd(AdRequestParcelFactory.create(context, requestParcel));
                } else {
                    isLoading = false;
                }
            } catch (RemoteException e) {
                // A failed remote call clears isLoading and logs a warning, so later loadAd calls
                // are not blocked.
                isLoading = false;
                AdsLogger.w("#007 Could not call remote method.", e);
            }
        }
    }
}
