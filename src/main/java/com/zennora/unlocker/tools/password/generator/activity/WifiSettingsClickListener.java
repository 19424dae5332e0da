/*
 * Opens the system Wi-Fi settings screen when tapped, using as the starting context the activity
 * held by the generate listener that installed it.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class WifiSettingsClickListener implements View.OnClickListener {
    public final GenerateClickListener owner;

    @Override
    public void onClick(View view) {
        Context context = this.owner.activity;
        context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }


    public WifiSettingsClickListener(GenerateClickListener owner) {
        this.owner = owner;
    }
}
