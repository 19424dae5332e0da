/*
 * Wraps the premium offer layout. inflate builds its view tree, and bind finds each required child
 * under a LinearLayout root, returning a binding only when all seven are present; otherwise a
 * NullPointerException names the first one absent.
 */
package com.zennora.unlocker.tools.password.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.unlocker.tools.password.generator.R;

/**
 * View binding for R.layout.activity_premium, shared by PremiumActivity and OneTimeFreeActivity.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View btnDetails;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final TextView btnTryPro;

    @NonNull
    public final LinearLayout layoutFreeOffer;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull View btnDetails,
            @NonNull TextView btnSkip, @NonNull TextView btnTryPro,
            @NonNull LinearLayout layoutFreeOffer, @NonNull LinearLayout mainLayout,
            @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDetails = btnDetails;
        this.btnSkip = btnSkip;
        this.btnTryPro = btnTryPro;
        this.layoutFreeOffer = layoutFreeOffer;
        this.mainLayout = mainLayout;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent here, so the inflated root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent, which is the view bind needs; the parent, if given, still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // id always holds the last lookup, so the exception below names the first missing view.
        int id;
        // Every failed lookup breaks out of this block, skipping the return and landing on the
        // throw after it.
        missingId:
        {
            id = R.id.btnDetails;
            // findChildViewById is generic, so a view with this id but of a different type throws
            // ClassCastException at this assignment instead of taking the missing-view path.
            View btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.btnTryPro;
            TextView btnTryPro = ViewBindings.findChildViewById(rootView, id);
            if (btnTryPro == null) {
                break missingId;
            }

            id = R.id.layoutFreeOffer;
            LinearLayout layoutFreeOffer = ViewBindings.findChildViewById(rootView, id);
            if (layoutFreeOffer == null) {
                break missingId;
            }

            // ViewBindings only searches below the root, and mainLayout is the root itself.
            LinearLayout mainLayout = (LinearLayout) rootView;

            // The root cast above runs before this lookup, so a root that is not a LinearLayout
            // fails with ClassCastException even when tvDesc, tvPrice or tvTitle are also absent.
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the same root object fills both
            // rootView and mainLayout.
            return new ActivityPremiumBinding((LinearLayout) rootView, btnDetails, btnSkip,
                    btnTryPro, layoutFreeOffer, mainLayout, tvDesc, tvPrice, tvTitle);
        }
        // Example: with layoutFreeOffer and tvPrice both absent, the break after layoutFreeOffer
        // fires first and id still holds R.id.layoutFreeOffer, so only that name reaches the
        // message, in getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
