package com.zennora.unlocker.tools.password.generator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

/**
 * Language list shown after the walkthrough. A tap stores the chosen code, which every screen
 * applies before inflating, and moves on to StartActivity.
 */
public class LanguageActivity extends AppCompatActivity {
    /**
     * Both arrays share one order: the name at a position is shown, the code at the same
     * position is saved. Each language here needs its strings in res/values-XX.
     */
    public String[] languageNames = new String[]{"English", "Espa\u00f1ol"};
    public String[] languageCodes = new String[]{"en", "es"};
    public RecyclerView recyclerView;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView so the list's own texts use the saved language.
        Globals.setLanguage(this, getSharedPreferences("Language", MODE_PRIVATE).getString("LanguageStrings", ""));
        setContentView(R.layout.activity_language);

        recyclerView = findViewById(R.id.languageRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads both arrays from the enclosing activity, which is why it is an inner
        // class.
        recyclerView.setAdapter(new LanguageAdapter());

        // The banner unit id comes from the Remote Config fetch in LaunchActivity.
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime) {
            LinearLayout banner = findViewById(R.id.llBanner);
            adView = new AdView(this);
            adView.setAdUnitId(LaunchActivity.bannerLanguageId);
            // The banner is as wide as the screen, given in dp.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
            banner.setVisibility(View.VISIBLE);
            // The view is added before loadAd, so the banner has its place in the layout when the
            // ad arrives.
            banner.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Saves the code, applies it, and opens StartActivity, which reads the saved code again for
     * its own strings. This screen finishes so Back does not return to the list.
     */
    public void selectLanguage(String languageCode) {
        // apply() saves in the background. The same code also goes straight to setLanguage, so
        // nothing here waits for the write.
        getSharedPreferences("Language", MODE_PRIVATE).edit().putString("LanguageStrings", languageCode).apply();
        Globals.setLanguage(this, languageCode);
        startActivity(new Intent(LanguageActivity.this, StartActivity.class));
        finish();
    }

    public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The code is captured at bind time, so a recycled holder gets its listener replaced
            // with the code of its new position.
            final String languageCode = languageCodes[position];
            holder.languageTextView.setText(languageNames[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectLanguage(languageCode);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from languageCodes, so languageNames must be at least as long or
            // binding a row throws.
            return languageCodes.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView languageTextView;

            public ViewHolder(View itemView) {
                super(itemView);
                languageTextView = itemView.findViewById(R.id.languageTextView);
            }
        }
    }
}
