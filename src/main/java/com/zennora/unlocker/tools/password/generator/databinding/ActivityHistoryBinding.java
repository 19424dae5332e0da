/*
 * Turns an inflated activity_history layout into one object with typed fields for its views.
 * inflate builds the layout with no parent, adds it to the given parent only when asked, and
 * passes the root to bind. bind looks up each required child by id, and either builds the binding
 * or throws if any is missing. getRoot returns the same root that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.unlocker.tools.password.generator.R;

/**
 * View binding for activity_history: the back arrow, the banner slot, the history list and the
 * clear button.
 */
public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBanner;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all four
     * views are found.
     */
    private ActivityHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView clearButton,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llBanner,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.ivBack = ivBack;
        this.llBanner = llBanner;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding afterwards keeps root as the layout's own root
        // view; inflating with attach set would return the parent instead.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the first missing
        // view.
        int id;
        // A missing view breaks out of this labeled block, which skips the constructor and lands
        // on the throw below.
        missingId: {
            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llBanner;
            LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes activity_history has a LinearLayout at its root; any other root
            // type throws ClassCastException here.
            return new ActivityHistoryBinding((LinearLayout) rootView, clearButton, ivBack, llBanner, recyclerView);
        }
        // getResourceName turns the numeric id into its resource name, so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
