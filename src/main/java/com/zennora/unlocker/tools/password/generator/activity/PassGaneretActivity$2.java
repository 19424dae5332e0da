package com.zennora.unlocker.tools.password.generator.activity;

import android.view.View;

/**
 * Back arrow on the screen; it behaves the same as the system back action.
 */
class PassGaneretActivity$2 implements View.OnClickListener {
    public final PassGaneretActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public PassGaneretActivity$2(PassGaneretActivity activity) {
        this.activity = activity;
    }
}
