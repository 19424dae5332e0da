package com.zennora.unlocker.tools.password.generator.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.zennora.unlocker.tools.password.generator.R;

import java.util.Locale;

/**
 * Helpers shared by the screens: the saved language, short toasts and copying a password.
 */
public class Globals {

    /**
     * Applies a language code such as "es" to the context's resources, so strings read after this
     * call come from that language. An empty code means no choice was saved yet, and the device
     * language stays in effect.
     */
    public static void setLanguage(Context context, String languageCode) {
        if (languageCode == null || languageCode.isEmpty()) {
            return;
        }
        Locale locale = new Locale(languageCode);
        // Locale.setDefault also changes the process-wide default, so later formatting that uses
        // the default locale follows the chosen language as well.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // updateConfiguration changes the resources this context already holds, which is why
        // every screen calls this before inflating its layout.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void showToastNotification(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the field's text on the clipboard and returns the message for the toast, so the
     * caller decides how to show it.
     */
    public static String showCopyPassword(TextInputEditText field) {
        Context context = field.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label "password" only describes the clip; the copied text is whatever the field
        // holds at the moment of the call.
        clipboard.setPrimaryClip(ClipData.newPlainText("password", String.valueOf(field.getText())));
        // Read through the field's own context, so the message comes out in the language that
        // setLanguage applied to it.
        return context.getString(R.string.passdone);
    }
}
