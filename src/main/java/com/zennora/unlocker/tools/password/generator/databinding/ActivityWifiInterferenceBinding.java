/*
 * Binds the interference test start screen: a LinearLayout root with the back arrow, a
 * connected-network row with its icon and label, and the start-test TextView. bind resolves the
 * five children in the order iv_back, iv_wifiConnected, ll_connectedWifi, tv_connectedWifi,
 * tv_startTest, and returns a binding only when every one is present.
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
 * View binding for activity_wifi_interference: the back arrow, the connected-network row and the
 * start button. The ad views are looked up by the activity itself.
 */
public final class ActivityWifiInterferenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWifiConnected;

    /**
     * Looked up separately from tvConnectedWifi; bind does not check that one holds the other.
     */
    @NonNull
    public final LinearLayout llConnectedWifi;

    @NonNull
    public final TextView tvConnectedWifi;

    @NonNull
    public final TextView tvStartTest;

    /**
     * Private and reached only from bind, so each argument is a view already found under the root.
     */
    private ActivityWifiInterferenceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivWifiConnected,
            @NonNull LinearLayout llConnectedWifi,
            @NonNull TextView tvConnectedWifi,
            @NonNull TextView tvStartTest) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivWifiConnected = ivWifiConnected;
        this.llConnectedWifi = llConnectedWifi;
        this.tvConnectedWifi = tvConnectedWifi;
        this.tvStartTest = tvStartTest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiInterferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiInterferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns this layout's root rather than the parent;
        // addView below does the attaching and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_wifi_interference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiInterferenceBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the first missing
        // view.
        int id;
        // Any break skips the return at the block's end and reaches the throw, with id still
        // holding the lookup that failed.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_wifiConnected;
            ImageView ivWifiConnected = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiConnected == null) {
                break missingId;
            }

            // If this id belongs to a view that is not a LinearLayout, the assignment throws
            // ClassCastException instead of breaking.
            id = R.id.ll_connectedWifi;
            LinearLayout llConnectedWifi = ViewBindings.findChildViewById(rootView, id);
            if (llConnectedWifi == null) {
                break missingId;
            }

            id = R.id.tv_connectedWifi;
            TextView tvConnectedWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedWifi == null) {
                break missingId;
            }

            id = R.id.tv_startTest;
            TextView tvStartTest = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTest == null) {
                break missingId;
            }

            // All five were found; the root is cast last, so a root that is not a LinearLayout
            // fails only after every lookup passed.
            return new ActivityWifiInterferenceBinding((LinearLayout) rootView, ivBack, ivWifiConnected, llConnectedWifi, tvConnectedWifi, tvStartTest);
        }
        // Example: with ll_connectedWifi and tv_startTest both absent, the third lookup breaks
        // first, so the message names ll_connectedWifi.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
