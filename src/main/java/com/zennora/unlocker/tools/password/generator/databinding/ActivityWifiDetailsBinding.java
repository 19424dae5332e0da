/*
 * Binds the wifi details layout: a LinearLayout root, the back ImageView and four TextViews for
 * the values. inflate builds the tree, and bind resolves the five children below the root in field
 * order, returning a binding only when all exist; otherwise a NullPointerException names the first
 * id that was not found.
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
 * View binding for activity_wifi_details: the back arrow and the four detail values. The ad views
 * are looked up by the activity itself.
 */
public final class ActivityWifiDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView frecuencia;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView rssi;

    @NonNull
    public final TextView txtNombreRedYDireccionMac;

    @NonNull
    public final TextView txtSeguridad;

    private ActivityWifiDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView frecuencia,
            @NonNull ImageView ivBack,
            @NonNull TextView rssi,
            @NonNull TextView txtNombreRedYDireccionMac,
            @NonNull TextView txtSeguridad) {
        this.rootView = rootView;
        this.frecuencia = frecuencia;
        this.ivBack = ivBack;
        this.rssi = rssi;
        this.txtNombreRedYDireccionMac = txtNombreRedYDireccionMac;
        this.txtSeguridad = txtSeguridad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root gets no container layout params and
     * stays detached.
     */
    @NonNull
    public static ActivityWifiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which is the view bind
        // expects; addView below attaches it when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wifi_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiDetailsBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the first missing
        // view.
        int id;
        missingId: {
            id = R.id.frecuencia;
            // A view with this id but of a type other than TextView throws ClassCastException
            // here, not the missing-view error.
            TextView frecuencia = ViewBindings.findChildViewById(rootView, id);
            if (frecuencia == null) {
                break missingId;
            }

            // R.id.iv_back is shared with other layouts, but the search covers only this root's
            // subtree, so only this layout's back arrow can match.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rssi;
            TextView rssi = ViewBindings.findChildViewById(rootView, id);
            if (rssi == null) {
                break missingId;
            }

            id = R.id.txtNombreRedYDireccionMac;
            TextView txtNombreRedYDireccionMac = ViewBindings.findChildViewById(rootView, id);
            if (txtNombreRedYDireccionMac == null) {
                break missingId;
            }

            id = R.id.txtSeguridad;
            TextView txtSeguridad = ViewBindings.findChildViewById(rootView, id);
            if (txtSeguridad == null) {
                break missingId;
            }

            // rootView itself is cast, not searched; a root that is not a LinearLayout throws
            // ClassCastException here, after all five lookups.
            return new ActivityWifiDetailsBinding((LinearLayout) rootView, frecuencia, ivBack, rssi, txtNombreRedYDireccionMac, txtSeguridad);
        }
        // Example: if rssi is absent, the break after its lookup leaves id at R.id.rssi, so the
        // message names rssi even when txtSeguridad is missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
