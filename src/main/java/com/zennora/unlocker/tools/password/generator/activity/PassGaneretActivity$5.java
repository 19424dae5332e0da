/*
 * Receives the result of the interstitial load started by the activity. On success it stores the
 * ad, cancels the progress dialog and shows the ad, then registers a callback that clears pending
 * handler work when the ad is dismissed. On failure it clears the stored ad, cancels the dialog
 * and drops every pending handler callback, including the 8-second timeout.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class PassGaneretActivity$5 extends InterstitialAdLoadCallback {
    public final PassGaneretActivity activity;

    @Override
    public final void onAdLoaded(InterstitialAd i) {
        this.activity.interstitialAd = i;
        this.activity.progressDialog.cancel();
        InterstitialAd interstitialAd = this.activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        } else {
            this.activity.handler.postDelayed(new GeneratorDialogTimeout(this.activity), 8000L);
            this.activity.progressDialog.cancel();
            this.activity.handler.removeCallbacksAndMessages(null);
        }
        this.activity.interstitialAd.setFullScreenContentCallback(new PassGaneretActivity$5$1(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
        this.activity.progressDialog.cancel();
        this.activity.handler.removeCallbacksAndMessages(null);
    }

    public PassGaneretActivity$5(PassGaneretActivity activity) {
        this.activity = activity;
    }
}
