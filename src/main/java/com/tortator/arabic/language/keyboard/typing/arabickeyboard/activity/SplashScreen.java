/*
 * Runs the launch screen. It records two analytics bundles, starts a LoadingThread with this
 * screen, asks the consent service for an update, and starts the ad SDK and a first ad load once
 * consent allows ads. Both onCreate and onConsentResult can reach that start, and the shared
 * adsStarted flag lets only the first through. Meanwhile a Glide request plays an animated loading
 * drawable in the loading view, signed with the app version and night mode. The start button shows
 * a ready interstitial, or else opens Main directly and requests an interstitial for later.
 */
package com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.MainApplication;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.ActivityStarter;
import ads.AdSettings;
import ads.AdsActivity;
import ads.CrashReportHandler;
import ads.InterstitialLoader;

import consent.DebugSettings;

import key.SignatureKey;

import options.BaseImageOptions;
import options.ImageRequestOptions;

import signature.AppVersionKeys;
import signature.ResourceSignature;
import signature.ValueKey;

import splash.AdDismissCallback;
import splash.SplashConsentListener;
import splash.LoadingThread;

import target.BitmapImageTarget;
import target.DrawableImageTarget;
import target.ImageTarget;

import transform.CenterCropTransform;
import transform.CenterInsideTransform;
import transform.FitCenterTransform;
import transform.ScaleStrategy;

import util.Checks;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreen extends AdsActivity {

    public ImageView startButton, loadingView;
    public AdSettings consentHelper;
    public FirebaseAnalytics analytics;
    /**
     * This is shared by onCreate and onConsentResult, so MobileAds is initialized and the first
     * ad is loaded only once, whichever path gets there first.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    /**
     * Read by onConsentResult: while it is above zero a consent result does not leave the splash;
     * as a long field it starts at 0.
     */
    public long countdown;

    /**
     * Static and given the screen explicitly, it runs three independent steps in order. It logs
     * any consent error with its code and message, starts ads if consent now allows and no earlier
     * path did, and opens Main and finishes when countdown is zero or less. A null error only
     * skips the log.
     */
    public static void onConsentResult(SplashScreen screen, FormError error) {
        if (error != null) {
            Log.w("SplashActivity", String.format("%s: %s", Integer.valueOf(error.getErrorCode()), error.getMessage()));
        }
        // canRequestAds is tested first, so when ads are not allowed the flag is left false and a
        // later path can still start ads.
        if (screen.consentHelper.consentInformation.canRequestAds() && !screen.adsStarted.getAndSet(true)) {
            MobileAds.initialize(screen);
            ((MainApplication) screen.getApplication()).adManager.loadAd(screen);
        }
        if (screen.countdown <= 0L) {
            // Main is started before finish, so this screen closes only after the next one has
            // been launched.
            screen.startActivity(new Intent(screen, Main.class));
            screen.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView; together with the fullscreen flag, the splash layout covers
        // the screen with no title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        analytics = FirebaseAnalytics.getInstance(SplashScreen.this);

        // Two bundles are built, one with item id, name and content type paired with
        // SELECT_CONTENT and one with screen name and class paired with SCREEN_VIEW, each handed
        // to the analytics instance.
        Bundle params2 = new Bundle();
        params2.putString(FirebaseAnalytics.Param.ITEM_ID, "id1");
        params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "name1");
        params2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "None1");
        analytics.a(params2, FirebaseAnalytics.Event.SELECT_CONTENT);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "One");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Splash Activity");
        analytics.a(params, FirebaseAnalytics.Event.SCREEN_VIEW);

        // The thread receives this screen and is started before the consent request, so it runs
        // alongside everything below.
        LoadingThread backgroundThread = new LoadingThread(this);
        backgroundThread.start();

        Context applicationContext = getApplicationContext();
        // One AdSettings is built from the application context and reused by later splash
        // launches.
        if (AdSettings.instance == null) {
            AdSettings.instance = new AdSettings(applicationContext);
        }
        consentHelper = AdSettings.instance;
        SplashConsentListener consentCallback = new SplashConsentListener(this);
        DebugSettings debugSettings = new DebugSettings.Builder(this).build();
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.debugSettings = debugSettings;
        ConsentRequestParameters requestParams = new ConsentRequestParameters(paramsBuilder);
        // In the UMP API the third argument is the success listener and the fourth the failure
        // listener; here both wrap the same SplashConsentListener.
        consentHelper.consentInformation.requestConsentInfoUpdate(this, requestParams,
                new ActivityStarter(this, consentCallback),
                new CrashReportHandler(consentCallback));

        // Also checked right away, because canRequestAds reflects consent stored from an earlier
        // run, so ads can start before the update above answers.
        if (consentHelper.consentInformation.canRequestAds() && !adsStarted.getAndSet(true)) {
            MobileAds.initialize(this);
            ((MainApplication) getApplication()).adManager.loadAd(this);
        }

        startButton = findViewById(R.id.startBtn);
        loadingView = findViewById(R.id.loading);

        // Animated loading drawable, keyed by app version and night mode
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        RequestBuilder drawableRequest = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestBuilder loadRequest = drawableRequest.load(Integer.valueOf(R.drawable.loading));
        Context context = drawableRequest.context;
        String packageName = context.getPackageName();
        ConcurrentHashMap keysByPackage = AppVersionKeys.keysByPackage;
        // One version key is kept per package name in a shared map, so every request in the
        // process signs with the same key object.
        SignatureKey versionKey = (SignatureKey) keysByPackage.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // Uses versionCode when package info is found; otherwise a random UUID, so the key
            // differs on each process start and entries cached in earlier runs will not match.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ValueKey newKey = new ValueKey(version);
            // putIfAbsent returns the key another thread stored first, or null when this one was
            // stored; either way all callers end up with the same key.
            versionKey = (SignatureKey) keysByPackage.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Only the night-mode bits of uiMode are kept, so light and dark variants of the drawable
        // are cached separately.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        ResourceSignature resourceSignature = new ResourceSignature(nightMode, versionKey);
        BaseImageOptions requestOptions = loadRequest.apply(new ImageRequestOptions().withSignature(resourceSignature)).prepare();
        ScaleStrategy.CenterOutsideStrategy centerOutside = ScaleStrategy.centerOutside;
        RequestBuilder request = (RequestBuilder) requestOptions.transform(centerOutside, new CenterCropTransform());
        ImageView view = loadingView;
        // Touching the ImageView requires the main thread; onCreate runs there, so this exception
        // is not reached from here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        Checks.requireNonNull(view);
        BaseImageOptions viewOptions;
        // The view's scale type is used only when the request has no transformation flag set and
        // still allows one; each branch clones the request so the original keeps its options. For
        // example, FIT_END maps to fit-center with scaling only, and CENTER_CROP to center-crop.
        if (!BaseImageOptions.isSet(request.flags, BaseImageOptions.TRANSFORMATION) && request.transformationAllowed && view.getScaleType() != null) {
            switch (view.getScaleType()) {
                case CENTER_CROP:
                    viewOptions = request.clone().optionalTransform(centerOutside, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    viewOptions = request.clone().optionalTransform(ScaleStrategy.centerInside, new CenterInsideTransform());
                    viewOptions.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    viewOptions = request.clone().optionalTransform(ScaleStrategy.fitCenter, new FitCenterTransform());
                    viewOptions.scaleOnly = true;
                    break;
                default:
                    viewOptions = request;
                    break;
            }
        } else {
            viewOptions = request;
        }
        Class transcodeClass = request.transcodeClass;
        ImageTarget imageTarget;
        // The target follows the request's result class: exactly Bitmap gets a bitmap target, any
        // Drawable subtype a drawable target, and anything else is rejected.
        if (Bitmap.class.equals(transcodeClass)) {
            imageTarget = new BitmapImageTarget(view);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            imageTarget = new DrawableImageTarget(view);
        }
        request.into(imageTarget, viewOptions);

        // The screen opens with the loading animation shown and the start button hidden.
        startButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from a static field shared across screens; when it is null the user goes
                // straight to Main and a new load is requested for later use.
                InterstitialAd ad = InterstitialLoader.interstitialAd;
                if (ad != null) {
                    ad.show(SplashScreen.this);
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(SplashScreen.this));
                } else {
                    startActivity(new Intent(SplashScreen.this, Main.class));
                    // finish removes the splash from the back stack, so pressing Back in Main does
                    // not return here.
                    finish();
                    InterstitialLoader.loadInterstitial(SplashScreen.this);
                }
            }
        });
    }

    @Override
    public final void onResume() {
        // Only defers to the superclass; nothing splash-specific happens on resume.
        super.onResume();
    }


}
