/*
 * Keeps final references to the password screen's LinearLayout root and its six child views: two
 * LinearLayouts, an input field with its TextInputLayout, the back ImageView and a Spinner, all
 * set once by the constructor.
 */
package com.zennora.unlocker.tools.password.generator.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for activity_password_ganereted. PassGaneretActivity looks the views up itself and
 * hands them to the constructor, so there is no inflate or bind here.
 */
public final class ActivityPasswordGaneretedBinding implements ViewBinding {
    /**
     * Private unlike the other fields, so outside code reaches the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout generator;

    @NonNull
    public final TextInputEditText inputPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextInputLayout txtPassword;

    @NonNull
    public final LinearLayout wifiSettingsButton;

    public ActivityPasswordGaneretedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout generator,
            @NonNull TextInputEditText inputPassword,
            @NonNull ImageView ivBack,
            @NonNull Spinner spinner,
            @NonNull TextInputLayout txtPassword,
            @NonNull LinearLayout wifiSettingsButton) {
        this.rootView = rootView;
        this.generator = generator;
        this.inputPassword = inputPassword;
        this.ivBack = ivBack;
        this.spinner = spinner;
        this.txtPassword = txtPassword;
        this.wifiSettingsButton = wifiSettingsButton;
    }

    /**
     * Covariant override of ViewBinding.getRoot, returning LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
