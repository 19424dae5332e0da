package com.zennora.unlocker.tools.password.generator.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens the system Wi-Fi settings through the "android.settings.WIFI_SETTINGS" action, so the
 * generated password can be entered there.
 */
class PassGaneretActivity$3$1 implements View.OnClickListener {
    public final PassGaneretActivity$3 owner;

    @Override
    public void onClick(View view) {
        Context context = this.owner.activity;
        context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }


    public PassGaneretActivity$3$1(PassGaneretActivity$3 owner) {
        this.owner = owner;
    }
}
