package com.zennora.unlocker.tools.password.generator.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.databinding.ActivityPremiumBinding;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

/**
 * Premium offer screen. There is no purchase in this app, so Try pro only announces that pro is
 * coming; the "start" extra shows Skip, which goes on to MainActivity.
 */
public class PremiumActivity extends AppCompatActivity {
    public ActivityPremiumBinding binding;
    public boolean startFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is set before inflating, so the layout uses the saved strings.
        Globals.setLanguage(this, getSharedPreferences("Language", MODE_PRIVATE).getString("LanguageStrings", ""));
        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout is shared with OneTimeFreeActivity; only that screen shows the free offer.
        binding.layoutFreeOffer.setVisibility(View.GONE);
        // The shared layout's title and description are set here for this screen.
        binding.tvTitle.setText(getString(R.string.premium_access));
        binding.tvDesc.setText(getString(R.string.get_access_to_all_our_features));

        // Defaults to false when the extra is absent, which keeps Skip hidden.
        startFlag = getIntent().getBooleanExtra("start", false);
        if (startFlag) {
            // Without the extra, the user leaves by Back.
            binding.btnSkip.setVisibility(View.VISIBLE);
        }

        // The same "coming soon" dialog as OneTimeFreeActivity's Try pro.
        binding.btnTryPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(PremiumActivity.this, R.style.s_permission);
                dialog.setContentView(R.layout.dia_purchase);
                // Back also closes it, not only OK.
                dialog.setCancelable(true);
                // These ids must exist in dia_purchase, or findViewById returns null and the
                // setText calls throw.
                TextView buttonOk = dialog.findViewById(R.id.buttonOk);
                TextView textTitle = dialog.findViewById(R.id.tv_text);
                TextView textDesc = dialog.findViewById(R.id.tv_dis);
                textTitle.setText(getString(R.string.coming_soon_pro));
                textDesc.setText(getString(R.string.stay_tuned_for_exciting_updates));
                buttonOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Showing a dialog on a closing window can throw.
                if (!isFinishing()) {
                    dialog.show();
                }
            }
        });

        // Finishes so Back from MainActivity does not return to the offer.
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PremiumActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
