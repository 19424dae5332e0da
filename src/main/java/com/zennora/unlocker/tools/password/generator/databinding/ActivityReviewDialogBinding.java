/*
 * Binds the review dialog layout: a LinearLayout root, the later and submit TextViews and five
 * star ImageViews. inflate builds the tree and hands it to bind, which looks up all seven children
 * in alphabetical field order and returns a binding only when each was found, so holders of a
 * binding can use every field without null checks.
 */
package com.zennora.unlocker.tools.password.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.unlocker.tools.password.generator.R;

/**
 * View binding for activity_review_dialog: the five stars and the two buttons.
 */
public final class ActivityReviewDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView later;

    @NonNull
    public final ImageView starFive;

    @NonNull
    public final ImageView starFour;

    /**
     * The stars are five separate fields, not an array; nothing here ties a field to a rating
     * number.
     */
    @NonNull
    public final ImageView starOne;

    @NonNull
    public final ImageView starThree;

    @NonNull
    public final ImageView starTwo;

    @NonNull
    public final TextView submit;

    /**
     * Private: bind is the only caller, which is what makes every stored view one that was found.
     */
    private ActivityReviewDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView later,
            @NonNull ImageView starFive,
            @NonNull ImageView starFour,
            @NonNull ImageView starOne,
            @NonNull ImageView starThree,
            @NonNull ImageView starTwo,
            @NonNull TextView submit) {
        this.rootView = rootView;
        this.later = later;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are dropped and it is attached
     * nowhere.
     */
    @NonNull
    public static ActivityReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the dialog's own root, which bind needs; parent
        // may be null only when attachToParent is false, since addView below is called on it.
        View root = inflater.inflate(R.layout.activity_review_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReviewDialogBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the first missing
        // view.
        int id;
        // A break from any lookup leaves this block without reaching the return, so control falls
        // to the throw below.
        missingId: {
            id = R.id.later;
            TextView later = ViewBindings.findChildViewById(rootView, id);
            if (later == null) {
                break missingId;
            }

            // Order follows the field names, so the stars go Five, Four, One, Three, Two; with
            // starTwo and starFour both absent, the message names starFour.
            id = R.id.starFive;
            ImageView starFive = ViewBindings.findChildViewById(rootView, id);
            if (starFive == null) {
                break missingId;
            }

            id = R.id.starFour;
            ImageView starFour = ViewBindings.findChildViewById(rootView, id);
            if (starFour == null) {
                break missingId;
            }

            id = R.id.starOne;
            ImageView starOne = ViewBindings.findChildViewById(rootView, id);
            if (starOne == null) {
                break missingId;
            }

            id = R.id.starThree;
            ImageView starThree = ViewBindings.findChildViewById(rootView, id);
            if (starThree == null) {
                break missingId;
            }

            id = R.id.starTwo;
            ImageView starTwo = ViewBindings.findChildViewById(rootView, id);
            if (starTwo == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Here the root is cast only after all seven lookups, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new ActivityReviewDialogBinding((LinearLayout) rootView, later, starFive, starFour, starOne, starThree, starTwo, submit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
