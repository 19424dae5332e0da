package com.zennora.unlocker.tools.password.generator.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zennora.unlocker.tools.password.generator.activity.LaunchActivity;
import com.zennora.unlocker.tools.password.generator.activity.MainActivity;

/**
 * The rewarded ad shown when the user skips the one-time offer. LaunchActivity loads it ahead of
 * time, and MainActivity opens once it is over.
 */
public class RewardedAdsLoad {
    /**
     * Null until a load succeeds, and again after a failed load or once the ad has been used.
     */
    public static RewardedAd rewardedAd;

    /**
     * The callback arrives later, and until then rewardedAd keeps its old value. If two loads
     * overlap, whichever callback comes last decides.
     */
    public static void loadRewardedAd(Activity activity) {
        // An empty id means Remote Config gave no ad unit, so there is nothing to ask for.
        if (LaunchActivity.rewardedAdStartId.isEmpty()) {
            return;
        }
        RewardedAd.load(activity, LaunchActivity.rewardedAdStartId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load also drops any ad kept from an earlier load.
                rewardedAd = null;
            }
        });
    }

    /**
     * Shows the loaded ad and opens MainActivity when it closes or cannot be shown; without an ad
     * MainActivity opens at once. Either way the calling screen finishes, so Back does not return
     * to it.
     */
    public static void showRewardedAd(final Activity activity) {
        // No load yet, a failed load and an ad already used all take the else path.
        if (rewardedAd != null) {
            // The callback is set before show() so no close or failure event is missed.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // An ad is shown only once, so the next skip needs a new load.
                    rewardedAd = null;
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show still leads on to MainActivity, so the user is never held on
                    // the offer.
                    rewardedAd = null;
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
            });
            // Nothing is granted for watching; the ad only stands between the offer and the app.
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                }
            });
        } else {
            // Without an ad the user goes straight on, with no wait for a load still in progress.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
