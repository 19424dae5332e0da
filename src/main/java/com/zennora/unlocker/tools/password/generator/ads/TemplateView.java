package com.zennora.unlocker.tools.password.generator.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zennora.unlocker.tools.password.generator.R;

/**
 * Shows a native ad in one of the gnt template layouts, chosen in XML through gnt_template_type
 * (the medium one when the attribute is missing).
 */
public class TemplateView extends FrameLayout {
    public int templateType;
    public NativeAdView nativeAdView;
    public View background;
    public TextView primaryView;
    public TextView bodyView;
    public TextView callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both default-style arguments are 0, so gnt_template_type can only come from the XML
        // attributes or the theme. The TypedArray must be recycled even if the read throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        try {
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view);
        } finally {
            attributes.recycle();
        }
        // The template becomes this frame's only child, so its views can be looked up right away.
        LayoutInflater.from(context).inflate(templateType, this);
        // These lookups return null when the chosen template lacks an id, so every template set
        // through gnt_template_type needs all five ids.
        nativeAdView = findViewById(R.id.native_ad_view);
        background = findViewById(R.id.background);
        primaryView = findViewById(R.id.primary);
        bodyView = findViewById(R.id.body);
        callToActionView = findViewById(R.id.cta);
    }

    /**
     * styles must be non-null.
     */
    public void setStyles(Native_Template_Style styles) {
        // A null background keeps the one from the template layout.
        if (styles.background != null) {
            background.setBackground(styles.background);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        primaryView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        // The ad view must know which view holds which asset before it is given the ad.
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setNativeAd(nativeAd);
    }
}
