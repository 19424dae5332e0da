package com.zennora.unlocker.tools.password.generator.activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Registered on the interstitial that was shown. Its dismissal drops every pending handler callback,
 * including the 8-second dialog timeout.
 */
class PassGaneretActivity$5$1 extends FullScreenContentCallback {
    public final PassGaneretActivity$5 parent;

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.parent.activity.handler.removeCallbacksAndMessages(null);
    }

    public PassGaneretActivity$5$1(PassGaneretActivity$5 parent) {
        this.parent = parent;
    }
}
