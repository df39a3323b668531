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
import androidx.lifecycle.u_2;

import ads.AdSettings;

import b4.e_2;
import b4.j_2;

import b5.l_2;

import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.xj;

import i4.b4_2;
import i4.c4_2;
import i4.g_2;
import i4.k0_2;
import i4.k2_2;
import i4.n_2;
import i4.p_2;
import i4.r_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

/**
 * Registered both for activity lifecycle callbacks and as a process lifecycle observer, so it can
 * track the foreground activity and show an app open ad.
 */
public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks,   DefaultLifecycleObserver {

    public Activity currentActivity;
    public AppOpenAdManager adManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered before any activity starts so that onActivityStarted records currentActivity
        // from the first screen on.
        this.registerActivityLifecycleCallbacks(this);
        // Adds this application as an observer on u_2.w.t, whose callbacks a to g below receive
        // the owner's lifecycle events.
        u_2.w.t.a(this);
    
        // Built after super.onCreate because the constructor calls getApplicationContext.
        adManager = new AppOpenAdManager();
        try {
            // Sets a VM policy built with no detections, replacing any policy set earlier in the
            // process.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .build());
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            // Logs the Base64 SHA digest of each signing certificate at error level; a failure to
            // find the package or the digest algorithm is only printed.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(),
                        Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void a(LifecycleOwner owner) {

    }
    /**
     * On this lifecycle event, shows the loaded ad over currentActivity if one is ready, otherwise
     * starts a load when consent allows.
     */
    @Override
    public final void f(LifecycleOwner owner) {
        AppOpenAdManager manager = this.adManager;
        Activity activity = currentActivity;
        NoOpAdListener listener = new NoOpAdListener();
        // A second show must not start while an ad is already on screen.
        if (manager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // Loading happens only when the consent check reports true.
            if (manager.adInstance.client.a()) {
                manager.loadAd(currentActivity);
            }
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback must be set before d is called so that dismiss or failure resets
            // isShowing and loadedAd.
            manager.loadedAd.c(new AppOpenFullScreenCallback(manager, listener, activity));
            // Set before d runs so onActivityStarted does not replace currentActivity with the
            // ad's own activity.
            manager.isShowing = true;
            manager.loadedAd.d(activity);
        }

    }
    @Override
    public final void b(LifecycleOwner owner) {

    }
    @Override
    public final void c(LifecycleOwner owner) {

    }
    @Override
    public final void e(LifecycleOwner owner) {

    }
    @Override
    public final void g(LifecycleOwner owner) {

    }
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, currentActivity stays fixed on the activity the ad was shown
        // over.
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
     * Holds at most one loaded app open ad plus its load time and the loading and showing flags.
     */
    public final class AppOpenAdManager {

        public final AdSettings adInstance;
        public d4.a_2 loadedAd;
        public boolean isLoading;
        public boolean isShowing;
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
         * An ad counts as available only if one is held and it is less than four hours old: 1000 *
         * 60 * 60 * 4 = 14,400,000 ms.
         */
        public final boolean isAdAvailable() {

           return loadedAd != null
                    && (new Date().getTime() - loadTimeMillis < 1000 * 60 * 60 * 4);

        }

        public final void loadAd(Context context) {
            // Guards against overlapping loads and against replacing a fresh ad.
            if (isLoading || isAdAvailable()) {
                return;
            }

            // Both callbacks clear isLoading, so a failed load still allows a later retry.
            isLoading = true;
            d4.a_2.a_3 loadCallback = new d4.a_2.a_3() {
                @Override
                public final void g(Object ad) {
                    loadedAd = (d4.a_2) ad;
                    isLoading = false;
                    // The load time is stamped on success only; isAdAvailable measures the four
                    // hour window from it.
                    loadTimeMillis = new Date().getTime();

                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }

                @Override
                public final void f(j_2 loadAdError) {
                    isLoading = false;
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
                }
            };
            e_2 request = new e_2(new e_2.a_2());
            // A null context throws here, after isLoading has already been set to true.
            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            l_2.d("#008 Must be called on the main UI thread.");
            xj.a(context);
            // When both ad flags are on, the load runs on the background executor instead
            if ((Boolean) gl.d.d()) {
                nj backgroundLoadFlag = xj.h9;
                if ((Boolean) r_2.d.c.a(backgroundLoadFlag)) {
                    // On the background path the method returns at once and the callback arrives
                    // later from c20.b.
                    c20.b.execute(new d4.b_2(context, request, loadCallback));
                    return;
                }
            }
            k2_2 requestParcel = request.a;
            ft adapterCreator = new ft();
            try {
                c4_2 adSizeParcel = c4_2.w();
                n_2 clientApi = p_2.f.b;
                k0_2 remoteAdManager = (k0_2) new g_2(clientApi, context, adSizeParcel,
                        "ca-app-pub-0000000000000000/0000000000", adapterCreator)
                        .d(context, false);
                // If the remote manager could not be created, nothing is requested and isLoading
                // is cleared, so a later call can try again.
                if (remoteAdManager != null) {
                    remoteAdManager.H2(new nf(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
                    remoteAdManager.c2(b4_2.a(context, requestParcel));
                } else {
                    isLoading = false;
                }
            } catch (RemoteException e) {
                isLoading = false;
                l20.i("#007 Could not call remote method.", e);
            }
        }
    }
}
