/*
 * Handles a tap on the one-time free offer in OneTimeFreeActivity. It turns off LaunchActivity's
 * one-time ad flag and sets its first-open flag in memory, then stores matching flags in the
 * OneTime preferences, and only then opens the activity's dialog. The stored option number picks a
 * switch branch, but both branches run the same steps.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.content.SharedPreferences;
import android.view.View;

public final class OneTimeFreeClickListener implements View.OnClickListener {
    /**
     * This value selects the switch branch in onClick, and every value leads to the same steps.
     */
    public final int option;
    public final OneTimeFreeActivity oneTimeActivity;

    public OneTimeFreeClickListener(OneTimeFreeActivity oneTimeActivity, int option) {
        this.option = option;

        this.oneTimeActivity = oneTimeActivity;
    }

    @Override
    public final void onClick(View v) {
        int i = option;
        OneTimeFreeActivity activity = oneTimeActivity;
        switch (i) {
            case 0: {
                int flag = OneTimeFreeActivity.DEFAULT_FLAG;
                LaunchActivity.showAdsOneTime = false;
                LaunchActivity.firstTimeOpenOnly = true;
                // Mode 0 opens the OneTime file privately, and apply writes it to disk in the
                // background, so the dialog opens without waiting for the write.
                SharedPreferences.Editor edit = activity.getSharedPreferences("OneTime", 0).edit();
                edit.putBoolean("onlyone", true);
                edit.putBoolean("firsttimeopenonly1time", false);
                edit.apply();
                activity.showOneTimeFreeDialog();
                return;
            }
            default: {
                int flag = OneTimeFreeActivity.DEFAULT_FLAG;
                LaunchActivity.showAdsOneTime = false;
                LaunchActivity.firstTimeOpenOnly = true;
                SharedPreferences.Editor edit = activity.getSharedPreferences("OneTime", 0).edit();
                edit.putBoolean("onlyone", true);
                edit.putBoolean("firsttimeopenonly1time", false);
                edit.apply();
                activity.showOneTimeFreeDialog();
                return;
            }
        }
    }
}
