package com.zennora.unlocker.tools.password.generator.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

/**
 * Shows the privacy policy page in a WebView. The system back key closes it.
 */
public class PrivacyPolicy extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString below also resolves in this language, so a values-XX folder can give a
        // different address.
        Globals.setLanguage(this, getSharedPreferences("Language", MODE_PRIVATE).getString("LanguageStrings", ""));
        setContentView(R.layout.activity_policy);

        webView = findViewById(R.id.wvPrivacyPolicy);
        // The address is a string resource, so the page can move without a code change.
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
