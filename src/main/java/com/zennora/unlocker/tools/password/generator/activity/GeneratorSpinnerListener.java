/*
 * Receives selection events from the activity's spinner; both callbacks are empty, so choosing an
 * item changes nothing.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.view.View;
import android.widget.AdapterView;

class GeneratorSpinnerListener implements AdapterView.OnItemSelectedListener {

    public GeneratorSpinnerListener() {}

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
