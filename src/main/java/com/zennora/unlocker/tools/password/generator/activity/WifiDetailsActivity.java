/*
 * Shows the details of one Wi-Fi network passed in the launching intent, with an optional native
 * ad. onCreate applies the saved language, inflates the layout and starts a shimmer placeholder.
 * The ad path hides the shimmer either once a native ad has loaded, or at once when ads are off,
 * the template view is missing or no ad unit ID is set. The four intent strings are then written
 * into their text views on a staggered timer, and the back arrow goes through onBackPressed.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.ads.Native_Template_Style;
import com.zennora.unlocker.tools.password.generator.ads.TemplateView;
import com.zennora.unlocker.tools.password.generator.databinding.ActivityWifiDetailsBinding;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

public class WifiDetailsActivity extends AppCompatActivity {

    public ActivityWifiDetailsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("Language", 0);
        String language = preferences.getString("LanguageStrings", "");
        // The saved language is applied before inflation, so any locale it sets is already in
        // effect when the layout's strings are resolved. If nothing was saved, it receives an
        // empty string.
        Globals.setLanguage(this, language);
        binding = ActivityWifiDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ShimmerFrameLayout containerShimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        // The shimmer acts as a placeholder until the ad branch below decides whether an ad will
        // fill the slot.
        containerShimmerLayout.startShimmer();

        TemplateView v = (TemplateView) findViewById(R.id.ad_template_view);
        // An ad is requested only when both LaunchActivity flags are true. Otherwise the ad slot
        // and the placeholder are hidden at once.
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime) {
            if (v == null) {
                containerShimmerLayout.stopShimmer();
                containerShimmerLayout.setVisibility(View.GONE);
            } else {
                // An empty unit ID means no ad is set up, so no request is made and the slot
                // collapses.
                if (!LaunchActivity.nativeWifiDetailsId.isEmpty()) {
                    AdLoader.Builder builder = new AdLoader.Builder(this, LaunchActivity.nativeWifiDetailsId);
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public final void onNativeAdLoaded(NativeAd nativeAd) {
                            Native_Template_Style styles = new Native_Template_Style.Builder().build();
                            styles.background = null;
                            v.setVisibility(View.VISIBLE);
                            v.setStyles(styles);
                            v.setNativeAd(nativeAd);
                            containerShimmerLayout.stopShimmer();
                            containerShimmerLayout.setVisibility(View.GONE);
                        }
                    });
                    AdLoader adLoader = builder.build();
                    AdRequest.Builder request = new AdRequest.Builder();
                    AdRequest adRequestt = request.build();
                    adLoader.loadAd(adRequestt);

                } else {
                    v.setVisibility(View.GONE);
                    containerShimmerLayout.stopShimmer();
                    containerShimmerLayout.setVisibility(View.GONE);
                }
            }
        } else {
            v.setVisibility(View.GONE);
            containerShimmerLayout.stopShimmer();
            containerShimmerLayout.setVisibility(View.GONE);
        }

        // Key text carries the name and MAC, text1 the frequency, text2 the security and text3 the
        // RSSI. A missing key gives null, which a TextView shows as empty text.
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            String nameAndMac = intent.getStringExtra("text");
            String frequency = intent.getStringExtra("text1");
            String rssi = intent.getStringExtra("text3");
            String security = intent.getStringExtra("text2");
            // Reveal the details one after another, a second apart.
            Handler handler = new Handler();
            // The name and MAC appear at 1 s, the frequency at 2 s, the RSSI at 3 s and the
            // security at 4 s, counted from when onCreate posts them. The Handler is bound to the
            // main looper, so the views are updated on the UI thread.
            handler.postDelayed(new Runnable() {
                public final void run() {
                    binding.txtNombreRedYDireccionMac.setText(nameAndMac);
                }
            }, 1000);
            handler.postDelayed(new Runnable() {
                public final void run() {
                    binding.frecuencia.setText(frequency);
                }
            }, 2000);
            handler.postDelayed(new Runnable() {
                public final void run() {
                    binding.rssi.setText(rssi);
                }
            }, 3000);
            handler.postDelayed(new Runnable() {
                public final void run() {
                    binding.txtSeguridad.setText(security);
                }
            }, 4000);
        }
        // The arrow behaves the same as the system back button, because onBackPressed only passes
        // to the superclass.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WifiDetailsActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
