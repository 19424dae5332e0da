/*
 * Runs LaunchActivity with the main looper's clock moved by hand, so the delay before the splash
 * moves on is measured to within 100 ms. The value published for passgen_app_showAds_v1 on the
 * static FirebaseRemoteConfig.PUBLISHED decides whether ads are requested; tearDown puts back "1"
 * so later tests start with ads on. The flags in the MyPrefs, OneTime and ad_preferences
 * preferences choose the next screen. One test drives MyApplication's app-open ad manager directly
 * with a hand-made AppOpenAd.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zennora.unlocker.tools.password.generator.MyApplication;
import com.zennora.unlocker.tools.password.generator.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The splash: Remote Config, the app-open ad through the stand-in, and where openNextScreen goes.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        Phone.newProcess();
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.PUBLISHED.setProperty("passgen_app_showAds_v1", "1");
    }

    /**
     * Returns the Intent the splash started once 13 s of looper time have passed, or null; the
     * check in between proves that the immediate tasks alone start nothing.
     */
    private static Intent launch() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The fetch completes and the app-open load fails through the stand-in.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 13 s is past both delays measured below, 4 s with ads and 5 s without, so whichever
        // timer applies has fired.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withAdsTheNextScreenOpensFourSecondsAfterTheAppOpenAdFails() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.adLoadFailed);
        // The fetch has set this static ad unit id by now.
        assertEquals("ca-app-pub-3940256099942544/2247696110", LaunchActivity.nativeMainId);
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 3.9 s finds nothing, and 0.1 s more reaches 4.0 s and the start, which pins the delay at
        // 4 s.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Walkthrough.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRemoteZeroTurnsAdsOffForThisRun() {
        FirebaseRemoteConfig.PUBLISHED.setProperty("passgen_app_showAds_v1", "0");
        // No app-open ad is asked for, so the 13 second timeout moves on.
        assertEquals(Walkthrough.class.getName(), launch().getComponent().getClassName());
        assertFalse(LaunchActivity.showAdsOneTime);

        // The next splash in the same process asks for the app-open ad again.
        FirebaseRemoteConfig.PUBLISHED.setProperty("passgen_app_showAds_v1", "1");
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // adLoadFailed is true again, so a load was attempted even though showAdsOneTime was left
        // false by the first splash.
        assertTrue(again.adLoadFailed);
    }

    @Test
    public void aCachedAppOpenAdWaitsForAnActivityWhenTheAppReturns() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        LaunchActivity.adInProgress = true; // as openNextScreen leaves it
        // The only activity built here is taken through destroy, so none is running when the app
        // returns to the foreground.
        Robolectric.buildActivity(PremiumActivity.class).setup().pause().stop().destroy();
        ArrayList<Activity> shownOn = new ArrayList<>();
        // show only records the activity it was given, so the test sees whether the ad would be
        // shown, and on what, without any ad SDK.
        app.appOpenAdManager.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        };
        // The load time is set to now so that the cached ad counts as freshly loaded.
        app.appOpenAdManager.lastLoadTime = System.currentTimeMillis();
        app.onMoveToForeground();
        // Nothing was recorded and isShowingAd is still false, so the ad stays cached for a later
        // activity instead of being shown or marked as showing.
        assertTrue(shownOn.isEmpty());
        assertFalse(app.appOpenAdManager.isShowingAd);
    }

    @Test
    public void laterLaunchesGoToTheOfferThenPremiumOrWithoutAdsToMain() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the splash built in launch() already sees the flag.
        context.getSharedPreferences("MyPrefs", 0).edit().putBoolean("onlytimeSplash", true).commit();
        Intent next = launch();
        assertEquals(OneTimeFreeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("start", false));

        // Once the free offer was taken.
        context.getSharedPreferences("OneTime", 0).edit().putBoolean("onlyone", true).commit();
        next = launch();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("start", false));

        // onlytimeSplash and onlyone are still set, yet with show_ads off the splash goes to
        // MainActivity.
        context.getSharedPreferences("ad_preferences", 0).edit().putBoolean("show_ads", false).commit();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // 4900 ms finds nothing and 100 ms more starts MainActivity, so without ads the wait is
        // 5.0 s, one second longer than the 4 s seen with ads.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
