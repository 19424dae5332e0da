/*
 * Runs a start screen that inflates its layout, checks that each required child view exists, and
 * then wires four actions: share, rate, privacy policy and start. The ad flags and the splash
 * native ad are read from static fields on LaunchActivity, so those must be set before this screen
 * is created. Start only proceeds while the policy checkbox is ticked. It then writes
 * "onlytimeSplash" into "MyPrefs", opens PremiumActivity or MainActivity on the same ad condition
 * used for the splash ad, and finishes this screen.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;

import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.ads.TemplateView;
import com.zennora.unlocker.tools.password.generator.databinding.ActivityStartBinding;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class StartActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public ActivityStartBinding binding;
    public CheckBox checkBox;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language comes from the "Language" prefs and falls back to an empty string
        // when nothing was stored. It is handed on before the layout is inflated.
        String language = getSharedPreferences("Language", MODE_PRIVATE).getString("LanguageStrings", "");
        Globals.setLanguage(StartActivity.this, language);

        // The layout is inflated with no parent and not attached. The root only becomes the
        // content view at the setContentView call, once every lookup has succeeded.
        View rootView = getLayoutInflater().inflate(R.layout.activity_start, null, false);


        // Each lookup stores its ID in viewId before searching. If a view is missing, the throw at
        // the end of the method reports the exact ID that failed. The native ad view is only
        // checked for presence and is not passed to the binding.
        int viewId = R.id.checked;
        CheckBox checked = ViewBindings.findChildViewById(rootView, viewId);
        if (checked != null) {
            viewId = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, viewId);
            if (img != null) {
                viewId = R.id.kt_native_ad_splsh;
                TemplateView nativeAdView = ViewBindings.findChildViewById(rootView, viewId);
                if (nativeAdView != null) {

                    viewId = R.id.llCommunity;
                    TextView community = ViewBindings.findChildViewById(rootView, viewId);
                    if (community != null) {

                        viewId = R.id.ll_rate_App;
                        TextView rateApp = ViewBindings.findChildViewById(rootView, viewId);
                        if (rateApp != null) {

                            viewId = R.id.ll_share_app;
                            TextView shareApp = ViewBindings.findChildViewById(rootView, viewId);
                            if (shareApp != null) {

                                viewId = R.id.start;
                                LinearLayout start = ViewBindings.findChildViewById(rootView, viewId);
                                if (start != null) {
                                    // The layout root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                    this.binding = new ActivityStartBinding(rootLayout, img, community, rateApp, shareApp, start);
                                    setContentView((View) rootLayout);

                                    // The native ad replaces the image only when both flags are
                                    // true and an ad has loaded. If the flags are true but
                                    // splashNativeAd is null, neither branch runs, and the image
                                    // keeps whatever visibility the layout gives it.
                                    if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime) {
                                        // Show the splash native ad in place of the image.
                                        if (LaunchActivity.splashNativeAd != null) {
                                            TemplateView template = findViewById(R.id.kt_native_ad_splsh);
                                            template.setNativeAd(LaunchActivity.splashNativeAd);
                                            template.setVisibility(View.VISIBLE);
                                            binding.img.setVisibility(View.GONE);
                                        }
                                    } else {
                                        binding.img.setVisibility(View.VISIBLE);
                                    }

                                    // The checkbox starts ticked, so the first tap on start
                                    // succeeds unless the user unticks it.
                                    checkBox = findViewById(R.id.checked);
                                    checkBox.setChecked(true);

                                    //Share App
                                    binding.llShareApp.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View view) {
                                            // Copies the raw app icon into "image.png" in the
                                            // external cache, 1024 bytes per read. For example, a
                                            // 2500-byte icon is read as 1024, 1024 and 452 bytes,
                                            // then -1 ends the loop. Try-with-resources closes
                                            // both streams, and any failure returns without
                                            // opening the share chooser.
                                            InputStream is = getResources().openRawResource(R.drawable.appicon);
                                            File file = new File(StartActivity.this.getExternalCacheDir(), "image.png");
                                            try (is; FileOutputStream os = new FileOutputStream(file)) {
                                                byte[] buffer = new byte[1024];

                                                int length;

                                                while ((length = is.read(buffer)) != -1) {
                                                    os.write(buffer, 0, length);
                                                }

                                                os.flush();
                                            } catch (Exception ignored) {
                                                return;
                                            }

                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                            shareIntent.setType("image/*");

                                            String shareMessage = "https://play.google.com/store/apps/details?id=" + getPackageName();
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                                            // The authority is the package name plus ".provider".
                                            // It must match a FileProvider declared for the app,
                                            // and the cache file must lie under a path that
                                            // provider exposes, or getUriForFile throws
                                            // IllegalArgumentException.
                                            Uri imageUri = FileProvider.getUriForFile(StartActivity.this, getPackageName() + ".provider", file);

                                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

                                            StartActivity.this.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                                        }
                                    });

                                    //Rate App
                                    binding.llRateApp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                            try {
                                                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                StartActivity.this.startActivity(goToMarket);
                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(StartActivity.this, "" + getResources().getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });

                                    //Privacy Policy
                                    binding.llCommunity.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // activeNetwork is null when no default network
                                            // exists. Only a connected network opens
                                            // PrivacyPolicy; any other state shows a short toast.
                                            ConnectivityManager cm = (ConnectivityManager) StartActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);

                                            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                                            Boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                                            if (isConnected) {
                                                startActivity(new Intent(StartActivity.this, PrivacyPolicy.class));
                                            } else {
                                                Toast.makeText(StartActivity.this.getApplicationContext(), "" + StartActivity.this.getString(R.string.checkinternet), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                    // Mode 0 is MODE_PRIVATE. The start listener captures settings
                                    // to write the walkthrough flag.
                                    SharedPreferences settings = getSharedPreferences("MyPrefs", 0);
                                    boolean showCustomDialog = settings.getBoolean("showCustomDialog", false);

                                    //Start
                                    binding.start.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // An unticked box turns red and shows the allowpolicy
                                            // toast. The red tint stays until the check-change
                                            // listener below resets it.
                                            if (checkBox.isChecked()) {
                                                // Later launches skip the walkthrough and this
                                                // screen.
                                                settings.edit().putBoolean("onlytimeSplash", true).apply();
                                                // Both ad flags true opens PremiumActivity with the
                                                // extra "start" set to true; otherwise MainActivity
                                                // opens directly.
                                                startActivity(LaunchActivity.showAds && LaunchActivity.showAdsOneTime ? new Intent(StartActivity.this, PremiumActivity.class).putExtra("start", true) : new Intent(StartActivity.this, MainActivity.class));
                                                // Finishing removes this screen from the back stack,
                                                // so Back from the next screen does not return here.
                                                finish();
                                            } else {
                                                checkBox.setButtonTintList(ColorStateList.valueOf(StartActivity.this.getApplicationContext().getColor(R.color.gnt_red)));
                                                Toast.makeText(StartActivity.this.getApplicationContext(), "" + StartActivity.this.getString(R.string.allowpolicy), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                                            // Any change of state, ticking or unticking, resets
                                            // the tint to btnbg and clears the red warning set by
                                            // the start listener.
                                            compoundButton.setButtonTintList(ColorStateList.valueOf(StartActivity.this.getApplicationContext().getColor(R.color.btnbg)));
                                        }
                                    });
                                    // Returning here skips the throw, which is reached only when a
                                    // lookup fails.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the ID whose lookup returned null, and getResourceName turns it into
        // the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
