/*
 * Routes a tap on the back icon to the activity's onBackPressed, so it acts like the system back
 * action.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.view.View;

class GeneratorBackClickListener implements View.OnClickListener {
    public final PassGaneretActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }

    public GeneratorBackClickListener(PassGaneretActivity activity) {
        this.activity = activity;
    }
}
