/*
 * Shows an AdMob app-open ad when the app returns to the foreground, but only while the four
 * LaunchActivity flags showAds, showAdsOneTime, showAppOpenAds and adInProgress are all true. The
 * application registers itself for per-activity callbacks, which record the current activity and
 * clear a backgrounded flag, and as a process lifecycle observer, whose ON_STOP sets that flag and
 * whose ON_START loads and shows the ad. The inner AppOpenAdManager holds the single cached ad,
 * its load time and the loading and showing flags. An ad counts as usable only if loadAd has
 * stored it less than four hours ago.
 */
package com.zennora.unlocker.tools.password.generator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zennora.unlocker.tools.password.generator.activity.LaunchActivity;

import java.util.Date;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Activity an ad is shown over; set on start and resume, cleared on destroy, and left
     * unchanged whenever the gate flags are off.
     */
    public Activity currentActivity;
    /**
     * Assigned unconditionally at the end of onCreate, so it is non-null by the time any activity
     * callback or lifecycle event dereferences it.
     */
    public AppOpenAdManager appOpenAdManager;

    /**
     * Set true only by the process ON_STOP event; every activity-level callback that touches it
     * sets it back to false.
     */
    public boolean isBackgrounded = false;

    public MyApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.registerActivityLifecycleCallbacks(this);
        // Only the SDK initialization depends on this gate; the observer and the manager below are
        // created in every case.
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.showAppOpenAds) {
            if (LaunchActivity.adInProgress) {
                MobileAds.initialize(this, initializationStatus -> {
                    // Nothing to do once initialization completes.
                });

                //Initializing the lifecycle object
                ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

                //Initializing the AppOpenAdManager
                appOpenAdManager = new AppOpenAdManager();
            }
        }
        //Initializing the lifecycle object
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        //Initializing the AppOpenAdManager
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        isBackgrounded = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.showAppOpenAds) {
            if (LaunchActivity.adInProgress) {
                currentActivity = activity;

                if (!appOpenAdManager.isShowingAd) {
                    currentActivity = activity;
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.showAppOpenAds) {
            if (LaunchActivity.adInProgress) {
                currentActivity = activity;

                //Returning from the background: try to show the ad.
                if (isBackgrounded) {
                    // Only reached after a process ON_STOP with no activity callback clearing the
                    // flag since; showAdIfAvailable either shows the cached ad or starts a load
                    // and returns.
                    appOpenAdManager.showAdIfAvailable(activity);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.showAppOpenAds) {
            if (LaunchActivity.adInProgress) {
                isBackgrounded = false;
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.showAppOpenAds) {
            if (LaunchActivity.adInProgress) {
                isBackgrounded = false;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        isBackgrounded = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.showAppOpenAds) {
            if (LaunchActivity.adInProgress) {
                currentActivity = null;

                isBackgrounded = false;

            }
        }
    }


    /**
     * Process-wide event from ProcessLifecycleOwner, dispatched when the whole app leaves the
     * foreground rather than when a single activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        isBackgrounded = true;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.showAppOpenAds) {
            if (LaunchActivity.adInProgress) {
                //Show the ad (if available) when the app moved to foreground.
                appOpenAdManager.loadAd(getApplicationContext());
                // currentActivity may still be null here, because the process ON_START can arrive
                // before any activity has been recorded in onActivityStarted, or after the last one
                // was destroyed. The ad is then not shown, since it needs an activity.
                if (currentActivity != null) {
                    appOpenAdManager.showAdIfAvailable(currentActivity);
                }
            }
        }
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {

        public boolean isShowingAd = false;
        public long lastLoadTime = 2; //Keep track of load time so we don't show expired ads.
        public AppOpenAd appOpenAd = null;
        public boolean isLoading = false;

        /**
         * Requests at most one ad at a time and keeps the result in appOpenAd for
         * showAdIfAvailable to use.
         */
        public void loadAd(Context context) {
            // The window is 1000*60*60*4 = 14,400,000 ms; an ad loaded at T blocks reloads at T+3h
            // but not at T+5h, when it is treated as expired.
            if (isLoading || (appOpenAd != null && ((new Date().getTime() - lastLoadTime) < (1000 * 60 * 60 * 4)))) {
                // Do not load ad if there is an unused ad or one is already loading.
                return;
            }

            // With no ad unit id nothing is requested and isLoading stays false, so later calls
            // will try again.
            if (LaunchActivity.appOpenResumeId.isEmpty()) {
                return;
            }
            // Set before the asynchronous request so repeated foreground events do not start a
            // second load; both callbacks below reset it.
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.load(
                    context, LaunchActivity.appOpenResumeId,
                    request, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            isLoading = false;
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoading = false;
                            // Timestamp the expiry checks in loadAd and showAdIfAvailable measure
                            // against.
                            lastLoadTime = (new Date()).getTime();

                        }
                    }
            );
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        public void showAdIfAvailable(final Activity activity) {
            // The completion listener does nothing; the dismiss and failure handlers still call
            // it.
            OnShowAdCompleteListener listener = new OnShowAdCompleteListener() {
                @Override
                public void onShowAdComplete() {
                }
            };

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                return;
            }

            // If the app open ad is not available yet, load one.
            if (appOpenAd == null || ((new Date().getTime() - lastLoadTime) >= (1000 * 60 * 60 * 4))) {
                // An Activity is a Context, so it serves for the request; this call only starts
                // the load, and the ad appears on a later call.
                loadAd(activity);
                return;
            }

            if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.showAppOpenAds) {
                if (LaunchActivity.adInProgress) {
                    // The callback is set before show so that dismissal or failure resets the
                    // state below.
                    appOpenAd.setFullScreenContentCallback(
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    appOpenAd = null;
                                    isShowingAd = false;
                                    listener.onShowAdComplete();

                                    // After a dismissal the next ad is requested at once; the
                                    // failure path below only clears state and does not reload.
                                    loadAd(activity);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    appOpenAd = null;
                                    isShowingAd = false;
                                    listener.onShowAdComplete();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                }
                            });
                    // Marked before showing so a resume or foreground event that arrives while the
                    // ad is on screen returns early instead of showing it twice.
                    isShowingAd = true;
                    appOpenAd.show(activity);
                }
            }
        }

    }


}
