package com.zennora.unlocker.tools.password.generator.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.activity_start. StartActivity looks the views up itself and hands
 * them to the constructor, so this class has no inflate or bind.
 */
public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView llCommunity;

    @NonNull
    public final TextView llRateApp;

    @NonNull
    public final TextView llShareApp;

    @NonNull
    public final LinearLayout start;

    public ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView llCommunity, @NonNull TextView llRateApp,
            @NonNull TextView llShareApp, @NonNull LinearLayout start) {
        this.rootView = rootView;
        this.img = img;
        this.llCommunity = llCommunity;
        this.llRateApp = llRateApp;
        this.llShareApp = llShareApp;
        this.start = start;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the root the caller passed, with nothing to tie it to the other views.
        return rootView;
    }
}
