/*
 * Handles a tap on one star of the review dialog. It redraws all five star images through the
 * dialog binding for this choice, then records 4 in the MainActivity's rating field.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.view.View;

import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.databinding.ActivityReviewDialogBinding;

public final class ReviewStarsClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public final ActivityReviewDialogBinding reviewDialogBinding;

    public ReviewStarsClickListener(MainActivity mainActivity, ActivityReviewDialogBinding reviewDialogBinding) {
        this.mainActivity = mainActivity;
        this.reviewDialogBinding = reviewDialogBinding;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = mainActivity;
        ActivityReviewDialogBinding binding = reviewDialogBinding;
        // All five images are set on every tap, so any earlier selection, higher or lower, is
        // fully overwritten.
        binding.starOne.setImageResource(R.drawable.star_one);
        binding.starTwo.setImageResource(R.drawable.star_two);
        binding.starThree.setImageResource(R.drawable.star_three);
        binding.starFour.setImageResource(R.drawable.star_four);
        binding.starFive.setImageResource(R.drawable.star);
        // The rating is written after the images are updated, so the stored value matches what the
        // dialog now shows.
        activity.rating = 4;
    }
}
