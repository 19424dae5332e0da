/*
 * Runs the launch splash screen: it applies the saved language, reads stored ad and launch flags
 * into static fields, and then takes one of two paths. With ads allowed, it sets up Firebase,
 * fetches Remote Config and requests consent information, and arms a 13-second timeout. When the
 * config arrives, ad unit IDs are copied into public static fields, native and rewarded ads are
 * preloaded, and an app-open ad is loaded and shown. With ads off, it simply waits 5 seconds. The
 * timeout, a failed ad load, and a dismissed or unshowable ad all end in openNextScreen, which
 * picks the next activity from the launch flags.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.ads.RewardedAdsLoad;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

/**
 * Static fields live as long as the process, so a later launch sees values left by an earlier one.
 * onCreate resets the ad and launch flags, but not the ad unit IDs or the preloaded native ads.
 */
public class LaunchActivity extends AppCompatActivity {
    /**
     * Set only on the ads path in onCreate; both app-open load callbacks remove it so that the ad
     * outcome, not the timeout, decides navigation.
     */
    public Runnable timeoutRunnable;
    public Handler timeoutHandler;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Written by onAdFailedToLoad and read in onAdLoaded's else branch, which only navigates when
     * this is true.
     */
    public boolean adLoadFailed = false;
    public AppOpenAd appOpenAd;
    public static boolean adInProgress = true;
    public static boolean showAdsOneTime = true;
    /**
     * Set true by the 13-second timeout so that later ad callbacks neither load nor show an
     * app-open ad after navigation has happened.
     */
    public static boolean skipAds = false;
    public static boolean showAds = true;
    public static String bannerLanguageId = "";
    public static String bannerHistoryId = "";
    public static String rewardedAdStartId = "";
    public static String nativeWifiDetailsId = "";
    public static String videoFeaturesId = "";
    public static String videoHistoryId = "";
    public static String nativeFeaturesId = "";
    public static String nativeSplashId = "";
    public static String nativeMainId = "";
    public static String nativeWalkId = "";
    public static String appOpenAdId = "";
    public static String appOpenResumeId = "";
    public static boolean showAppOpenAds = true;
    public static boolean appOpenAdShowing = false;
    public static NativeAd mainNativeAd;
    public static NativeAd splashNativeAd;
    public static NativeAd walkNativeAd;
    /**
     * These three flags drive the routing in openNextScreen and are reloaded from preferences on
     * every onCreate.
     */
    public static boolean onlyTimeSplash = false;
    public static boolean firstOpen = false;
    public static boolean firstTimeOpenOnly = false;
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    public ConsentInformation consentInfo;
    public ConsentForm consentForm;

    /**
     * Config completion is the only place the ad IDs get filled, so every ad loaded from this
     * activity waits for a successful fetchAndActivate.
     */
    public final void fetchRemoteConfig() {
        FirebaseApp.initializeApp(this);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(60L);
        // The second setter call replaces the first, so the interval ends at zero and fetches are
        // not throttled by the cache age.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        this.remoteConfig.setConfigSettingsAsync(settings);
        // This fetch is not awaited and its result is not activated here; only the
        // fetchAndActivate below feeds the ID fields.
        this.remoteConfig.fetch(10L);
        // Fetch again using the stored minimum fetch interval, then activate what was fetched
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> task) {
                // On failure the IDs keep their earlier values, which start empty, no ads are
                // requested, and the 13-second timeout still moves the user on.
                if (task.isSuccessful()) {
                    appOpenAdId = remoteConfig.getString("passgen_openAds_id_v1");
                    appOpenResumeId = remoteConfig.getString("passgen_app_open_sec_v1");
                    nativeWalkId = remoteConfig.getString("passgen_native_id_walk_v1");
                    nativeSplashId = remoteConfig.getString("passgen_native_id_splash_v1");
                    nativeMainId = remoteConfig.getString("passgen_native_id_main_v1");
                    nativeFeaturesId = remoteConfig.getString("passgen_native_features_v1");
                    nativeWifiDetailsId = remoteConfig.getString("passgen_native_wifi_details_v1");
                    videoHistoryId = remoteConfig.getString("passgen_video_history_v1");
                    videoFeaturesId = remoteConfig.getString("passgen_video_features_v1");
                    rewardedAdStartId = remoteConfig.getString("passgen_reawardedAdId_start_v1");
                    bannerLanguageId = remoteConfig.getString("passgen_banner_language_v1");
                    bannerHistoryId = remoteConfig.getString("passgen_banner_history_v1");

                    // Both switches come in as strings and only the exact value "0" turns a
                    // feature off; any other value, including an empty one, leaves it on.
                    String showAdsAppOpenValue = remoteConfig.getString("passgen_app_showAdsappopen_v1");
                    String showAdsValue = remoteConfig.getString("passgen_app_showAds_v1");

                    // The walkthrough and splash native ads are only preloaded when onlyTimeSplash
                    // is false, which is the path where openNextScreen opens Walkthrough.
                    if (!onlyTimeSplash) {
                        AdLoader adLoader2 = new AdLoader.Builder(LaunchActivity.this, nativeWalkId)
                                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public final void onNativeAdLoaded(NativeAd nativeAd) {
                                        walkNativeAd = nativeAd;
                                    }
                                })
                                .build();
                        adLoader2.loadAd(new AdRequest(new AdRequest.Builder()));

                        AdLoader adLoader3 = new AdLoader.Builder(LaunchActivity.this, nativeSplashId)
                                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public final void onNativeAdLoaded(NativeAd nativeAd) {
                                        splashNativeAd = nativeAd;
                                    }
                                })
                                .build();
                        adLoader3.loadAd(new AdRequest(new AdRequest.Builder()));
                    }

                    try {
                        // A value of "0" clears showAdsOneTime, which blocks the app-open load
                        // below and sends openNextScreen to MainActivity instead of the free or
                        // premium screens.
                        if (showAdsValue.equals("0")) {
                            showAdsOneTime = false;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                    try {
                        if (showAdsAppOpenValue.equals("0")) {
                            showAppOpenAds = false;
                        }
                    } catch (Exception ignore) {
                    }

                    // The main native ad and rewarded ad load whatever onlyTimeSplash is, since
                    // they are requested outside that check.
                    RewardedAdsLoad.loadRewardedAd(LaunchActivity.this);
                    AdLoader adLoader = new AdLoader.Builder(LaunchActivity.this, nativeMainId)
                            .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public final void onNativeAdLoaded(NativeAd nativeAd) {
                                    mainNativeAd = nativeAd;
                                }
                            })
                            .build();
                    adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

                    // The appOpenAd check stops a second config completion, such as the one
                    // started after consent is obtained, from loading another app-open ad while
                    // one is held.
                    if (!skipAds && appOpenAd == null) {
                        appOpenLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                                adLoadFailed = true;
                                if (timeoutHandler != null || timeoutRunnable != null) {
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                }
                                timeoutHandler.postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        try {
                                            openNextScreen();
                                        } catch (Exception e) {
                                            e.getLocalizedMessage();
                                            throw new RuntimeException("Test Crash");
                                        }
                                    }
                                }, 4000L);
                            }

                            @Override
                            public final void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = (AppOpenAd) ad;
                                if (timeoutHandler != null || timeoutRunnable != null) {
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                }
                                // If another app-open ad is already on screen, this one is dropped
                                // in the else branch instead of being stacked.
                                if (!appOpenAdShowing && appOpenAd != null) {
                                    final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                                        @Override
                                        public final void onAdDismissedFullScreenContent() {
                                            appOpenAd = null;
                                            appOpenAdShowing = false;
                                            try {
                                                openNextScreen();
                                            } catch (Exception e) {
                                                e.getLocalizedMessage();
                                                throw new RuntimeException("Test Crash");
                                            }
                                        }

                                        @Override
                                        public final void onAdFailedToShowFullScreenContent(AdError adError) {
                                            try {
                                                openNextScreen();
                                            } catch (Exception e) {
                                                e.getLocalizedMessage();
                                            }
                                        }

                                        @Override
                                        public final void onAdShowedFullScreenContent() {
                                            appOpenAdShowing = true;
                                        }
                                    };

                                    // Example: if the timeout fired at 13 s and the load finishes
                                    // at 14 s, skipAds is already true, so the ad is not shown and
                                    // the screen the timeout opened stays in front.
                                    if (!skipAds) {
                                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                                        appOpenAd.show(LaunchActivity.this);
                                    }
                                } else {
                                    // Marking skipAds here stops any further app-open attempt in
                                    // this launch. The user only moves on if an earlier load
                                    // failed; otherwise the timeout has already been removed
                                    // above.
                                    appOpenAd = null;
                                    appOpenAdShowing = false;
                                    skipAds = true;
                                    try {
                                        if (adLoadFailed) {
                                            openNextScreen();
                                        }
                                    } catch (Exception e) {
                                        e.getLocalizedMessage();
                                        throw new RuntimeException("Test Crash");
                                    }
                                }
                            }
                        };

                        AdRequest request = new AdRequest(new AdRequest.Builder());
                        // All three switches must allow ads. For example, if showAdsOneTime was
                        // cleared by a "0" from config, nothing loads and the 13-second timeout
                        // opens the next screen.
                        if (!skipAds && showAds && showAdsOneTime) {
                            AppOpenAd.load(LaunchActivity.this, appOpenAdId, request, appOpenLoadCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the consent form and shows it only while consent is still required. After each
     * dismissal it calls itself again, so the cycle ends once the status is no longer REQUIRED and
     * the loaded form is simply kept.
     */
    public final void loadConsentForm() {
        // Consent forms may only be loaded on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
            // When no form is available, the failure listener is called and nothing else happens.
            UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                @Override
                public final void onConsentFormLoadSuccess(ConsentForm form) {
                    consentForm = form;
                    // A loaded form is stored but not shown unless the status is REQUIRED.
                    if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        form.show(LaunchActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                            @Override
                            public final void onConsentFormDismissed(FormError formError) {
                                // Once consent is obtained, the config fetch runs again so the ad
                                // setup repeats under the new consent state; the appOpenAd check
                                // there limits duplicate app-open loads.
                                if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                    FirebaseApp.initializeApp(LaunchActivity.this);
                                    fetchRemoteConfig();
                                }
                                loadConsentForm();
                            }
                        });
                    }
                }
            }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                @Override
                public final void onConsentFormLoadFailure(FormError formError) {
                }
            });
    }

    /**
     * Routing: if onlyTimeSplash is false, it opens Walkthrough and finishes. If it is true,
     * firstTimeOpenOnly with ads on opens OneTimeFreeActivity, otherwise MainActivity, and the
     * splash is not finished. If firstTimeOpenOnly is false, ads on opens PremiumActivity and
     * finishes, while ads off opens MainActivity and returns without finishing.
     */
    public final void openNextScreen() {

        // Flags that the splash has started navigating; onCreate sets it back to false on the next
        // launch.
        adInProgress = true;
        Intent i;
        if(onlyTimeSplash){


            if(firstTimeOpenOnly) {
                if (showAds && showAdsOneTime) {
                    i = new Intent(LaunchActivity.this, OneTimeFreeActivity.class);
                    // The "start" extra marks that the screen was opened from the splash.
                    i.putExtra("start", true);
                }else {
                    i = new Intent(LaunchActivity.this, MainActivity.class);
                }                startActivity(i);
            }else {
                if (showAds && showAdsOneTime) {
                    i = new Intent(LaunchActivity.this, PremiumActivity.class).putExtra("start", true);
                }else {
                    i = new Intent(LaunchActivity.this, MainActivity.class);
                    startActivity(i);
                    return;
                }
            startActivity(i);
            finish();
            }
        }else {
             // Reached whenever the stored onlytimeSplash flag is false, including on a first
             // install, whatever the ad flags are.
             i = new Intent(this, Walkthrough.class);
            startActivity(i);
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate and before the layout is inflated.
        SharedPreferences mPrefs = getSharedPreferences("Language", 0);
        String language = mPrefs.getString("LanguageStrings", "");
        Globals.setLanguage(this, language);
        // getSplashScreen and its exit animation listener exist only from API 31, so older devices
        // skip the custom exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitAnimator(this));
        }        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        Window window = getWindow();
        // All setup, including navigation, lives inside this check, so a null window would leave
        // the splash with no timer set.
        if (window != null) {
            window.setFlags(1024, 1024);
            //Makes extra Activity body go behind Notification Shade, Nav Bar & Cutouts
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

            adInProgress = false;
            // A new splash may ask for the app-open ad again, whatever an earlier one's timeout did.
            skipAds = false;
            SharedPreferences sharedPreferences = getSharedPreferences("ad_preferences", MODE_PRIVATE);
            // Both switches default to true when never stored, so a fresh install takes the ads
            // path.
            showAds = sharedPreferences.getBoolean("show_ads", true);
            showAdsOneTime = sharedPreferences.getBoolean("showads1time", true);

            SharedPreferences myprefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            boolean promoCodeEntered = myprefs.getBoolean("promoCodeEntered", false);

            // first_open comes from the ad preferences file while the two launch flags come from
            // MyPrefs.
            firstOpen = sharedPreferences.getBoolean("first_open", true);
            onlyTimeSplash = myprefs.getBoolean("onlytimeSplash", false);
            //firsttimeopenonly1time
            firstTimeOpenOnly = myprefs.getBoolean("firsttimeopenonly1time", false);
            //onlyone
            SharedPreferences sharedPreferencesBoolean = getSharedPreferences("OneTime", MODE_PRIVATE);
            boolean b = sharedPreferencesBoolean.getBoolean("onlyone", false);
            // Example: with onlyone unset (false) and first_open at its default true,
            // firstTimeOpenOnly becomes true even if MyPrefs stored false. Nothing in this method
            // writes either key.
            if (!b) {
                if (firstOpen) {
                    firstTimeOpenOnly = true;
                }
            }
            if (showAds && showAdsOneTime) {
                // The config fetch starts before the consent request and does not wait for it.
                FirebaseApp.initializeApp(this);
                fetchRemoteConfig();

                ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
                // Consent is requested as for a user not under the age of consent.
                paramsBuilder.setTagForUnderAgeOfConsent(false);
                ConsentRequestParameters params = paramsBuilder.build();
                this.consentInfo = UserMessagingPlatform.getConsentInformation(this);
                this.consentInfo.requestConsentInfoUpdate(this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public final void onConsentInfoUpdateSuccess() {
                        // The form is only loaded when one is available; an update failure is
                        // ignored and the timeout still navigates.
                        if (consentInfo.isConsentFormAvailable()) {
                            loadConsentForm();
                        }
                    }
                }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public final void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
                // The fallback path after 13 seconds: it blocks further app-open attempts, drops
                // the load callback reference, and moves on. Removing this runnable is what hands
                // control to the ad callbacks.
                timeoutRunnable = new Runnable() {
                    @Override
                    public final void run() {
                        skipAds = true; // Skip ads
                        appOpenLoadCallback = null; // Clear reference to the callback
                        openNextScreen(); // Call openNextScreen
                    }
                };
                // The Handler is created on the main thread during onCreate, so the delayed
                // runnables run there too.
                timeoutHandler = new Handler();
                timeoutHandler.postDelayed(timeoutRunnable, 13000);
                // Reset after the setup calls; none of them set it directly in this method.
                adInProgress = false;
            }else {
                // With ads off, there is no config fetch and no consent request, only a fixed
                // 5-second wait before routing.
                FirebaseApp.initializeApp(this);
                timeoutHandler = new Handler();
                timeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        openNextScreen();
                    }
                }, 5000);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash that is left before its delay has passed opens no screen later.
        if (timeoutHandler != null) {
            // Removes every pending runnable on this handler, covering both the 13-second timeout
            // and the 4-second or 5-second delays.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

}
