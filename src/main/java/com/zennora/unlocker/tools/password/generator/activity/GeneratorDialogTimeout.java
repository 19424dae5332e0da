/*
 * Cancels the activity's ad progress dialog when run; it is posted with an 8-second delay as the
 * interstitial wait limit.
 */
package com.zennora.unlocker.tools.password.generator.activity;

class GeneratorDialogTimeout implements Runnable {
    public final PassGaneretActivity activity;

    @Override
    public final void run() {
        this.activity.progressDialog.cancel();
    }

    public GeneratorDialogTimeout(PassGaneretActivity activity) {
        this.activity = activity;
    }
}
