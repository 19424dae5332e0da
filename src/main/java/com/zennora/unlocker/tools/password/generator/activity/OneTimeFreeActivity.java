/*
 * Shows a promotional pro-version screen that offers a free trial at a price of zero, using the
 * premium layout binding. onCreate applies the saved language, inflates the layout, loads a
 * background image through Glide, starts a pulse animation and a fade animation, and wires the
 * buttons to informational dialogs. The "start" intent extra is read once into startFlag. It
 * decides whether the skip button is shown and whether skipping shows a rewarded ad or opens
 * MainActivity. showOneTimeFreeDialog shows a dialog that cannot be cancelled, and its OK button
 * leads straight to MainActivity.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.ads.RewardedAdsLoad;
import com.zennora.unlocker.tools.password.generator.databinding.ActivityPremiumBinding;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

public class OneTimeFreeActivity extends AppCompatActivity {

    public ActivityPremiumBinding binding;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds the "start" extra. When true, the skip button is made visible and a skip press shows a
     * rewarded ad instead of opening MainActivity.
     */
    public boolean startFlag;
    /**
     * Kept as a field so onDestroy can cancel the animation, which otherwise never stops.
     */
    public ObjectAnimator anim;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no language has been saved, the empty string from the default is passed on. This
        // runs before the layout is inflated and set as content.
        Globals.setLanguage(this, getSharedPreferences("Language", MODE_PRIVATE)
                .getString("LanguageStrings", ""));
        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutFreeOffer.setVisibility(View.VISIBLE);
        binding.layoutFreeOffer.setOnClickListener(new OneTimeFreeClickListener(this, 0));
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        // The image loads asynchronously, so mainLayout keeps its layout-defined background until
        // onResourceReady runs. DiskCacheStrategy.ALL caches both the source data and the decoded
        // result on disk.
        Glide.with(this)
                .load(R.drawable.pro_bg)
                .apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition transition) {
                        binding.mainLayout.setBackground((Drawable) resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

        // Defaults to false when the extra is absent, for example when another screen starts this
        // activity without it.
        startFlag = getIntent().getBooleanExtra("start", false);

        Animation pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
        binding.tvPrice.startAnimation(pulseAnimation);

        // Fades the button from invisible to opaque over 1000 ms, then reverses, repeating without
        // end for as long as the activity lives; onDestroy cancels it.
        anim = ObjectAnimator.ofFloat(binding.btnTryPro, "alpha", 0f, 1f);
        anim.setDuration(1000); // duration
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        anim.start();
        binding.tvTitle.setText(getString(R.string.pro_version_demo));
        binding.tvDesc.setText(getString(R.string.pro_desc_demo));
        // This text is a literal in the code rather than a string resource, so it does not follow
        // the language set above.
        binding.tvPrice.setText("₹ 0");
        binding.btnTryPro.setText(getString(R.string.try_pro_demo));
        // Only ever made visible here. Without the flag, the button keeps whatever visibility the
        // layout gives it.
        if (startFlag) {
            binding.btnSkip.setVisibility(View.VISIBLE);
        }

        Context mWeakReferenceContext = getApplicationContext();
        Dialog mAlertDialog = new Dialog(this);
        binding.btnTryPro.setOnClickListener(view -> {
            // A new dialog is built on every click. Because it is cancelable, the back key or a
            // touch outside also closes it.
            Dialog dialog = new Dialog(OneTimeFreeActivity.this, R.style.s_permission);
            dialog.setContentView(R.layout.dia_purchase);
            dialog.setCancelable(true);
            TextView textO = dialog.findViewById(R.id.buttonOk);
            TextView textY = dialog.findViewById(R.id.tv_text);
            TextView textVie = dialog.findViewById(R.id.tv_dis);
            textY.setText(getString(R.string.coming_soon_pro));
            textVie.setText(getString(R.string.stay_tuned_for_exciting_updates));
            textO.setOnClickListener(view1 -> dialog.dismiss());
            // Skips showing the window if the activity is already finishing, since a dialog cannot
            // be attached to a closing activity's window.
            if (!isFinishing()) {
                dialog.show();
            }
        });
        binding.btnDetails.setOnClickListener(view -> {
            Dialog dialog = new Dialog(OneTimeFreeActivity.this, R.style.btnBgSearch);
            dialog.setContentView(R.layout.fragment_parrot);

            LottieAnimationView view1 = dialog.findViewById(R.id.lottieImg);
            view1.setAnimation(R.raw.parrot);
            // The parrot animation loops for as long as the dialog is shown.
            view1.setRepeatCount(LottieDrawable.INFINITE);
            view1.playAnimation();

            TextView textViewTitle = dialog.findViewById(R.id.tvTitle);
            TextView textViewDesc = dialog.findViewById(R.id.tvDesc);
            textViewTitle.setText(getString(R.string.iss_is_unique));
            textViewDesc.setText(getString(R.string.we_offer_biggest));

            dialog.show();
        });

        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (startFlag) {
                    RewardedAdsLoad.showRewardedAd(OneTimeFreeActivity.this);
                } else {
                    startActivity(new Intent(OneTimeFreeActivity.this, MainActivity.class));
                    // Finishing removes this screen from the back stack, so going back from
                    // MainActivity does not return here.
                    finish();
                }
            }
        });

    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // anim is assigned in onCreate, so it is set by the time this runs.
        anim.cancel();
    }

    public final void showOneTimeFreeDialog() {
        Dialog dialog = new Dialog(OneTimeFreeActivity.this, R.style.s_permission);
        dialog.setContentView(R.layout.my_purchase_dialog);
        // Cannot be cancelled, so the OK button is the only way to close it, and that button
        // always moves on to MainActivity.
        dialog.setCancelable(false);
        TextView textO = dialog.findViewById(R.id.buttonOk);
        TextView textY = dialog.findViewById(R.id.tv_text);
        TextView textVie = dialog.findViewById(R.id.tv_dis);
        textY.setText(getString(R.string.pro_demo_onetime_free));
        textVie.setText(getString(R.string.pro_demo_onetime_free_desc));
        textO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish so its window is not still attached when
                // the activity ends.
                dialog.dismiss();
                startActivity(new Intent(OneTimeFreeActivity.this, MainActivity.class));
                finish();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

}
