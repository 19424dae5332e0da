/*
 * Handles a tap on the generate control. It makes a 12-character password, shows it in the
 * activity's input, reveals the Wi-Fi settings button and records the password with the current
 * date and time. The record goes at the top of the activity's shared list, and the adapter is
 * notified. It is also saved as JSON in the preferences file that the activity reads back, newest
 * first, when it is next created.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.zennora.unlocker.tools.password.generator.model.PasswordEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class GenerateClickListener implements View.OnClickListener {
    public final PassGaneretActivity activity;

    @Override
    public void onClick(View view) {
        PassGaneretActivity activity = this.activity;
        String generatedPassword = activity.generateRandomPassword(12);
        activity.passwordInput.setText(generatedPassword);
        activity.binding.wifiSettingsButton.setVisibility(View.VISIBLE);
        activity.binding.wifiSettingsButton.setOnClickListener(new WifiSettingsClickListener(this));
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        PasswordEntry entry = new PasswordEntry();
        entry.label = generatedPassword;
        entry.username = date;
        entry.password = time;
        // Index 0 keeps the list newest first, the same order setupPasswordEntries uses when it
        // restores entries from their keys.
        activity.entries.add(0, entry);
        activity.adapter.notifyItemInserted(0);
        SharedPreferences prefs = activity.getSharedPreferences("PasswordEntries", 0);
        String entryJson = new Gson().toJson(entry);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("entry_" + System.currentTimeMillis(), entryJson);
        editor.apply();
    }

    public GenerateClickListener(PassGaneretActivity activity) {
        this.activity = activity;
    }
}
