// Stand-in for the Google Mobile Ads SDK (not served here): no reward is ever earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
