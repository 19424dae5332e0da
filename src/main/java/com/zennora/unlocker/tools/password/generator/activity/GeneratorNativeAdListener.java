/*
 * Shows a loaded native ad in place of its loading placeholder. It builds a template style with no
 * background, makes the template visible, and applies the style before binding the ad. It then
 * stops and hides the shimmer placeholder.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zennora.unlocker.tools.password.generator.ads.Native_Template_Style;
import com.zennora.unlocker.tools.password.generator.ads.TemplateView;

class GeneratorNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final PassGaneretActivity activity;
    public final TemplateView templateView;
    public final ShimmerFrameLayout shimmerView;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Native_Template_Style.Builder builder1 = new Native_Template_Style.Builder();
        Native_Template_Style style = builder1.style;
        style.background = null;

        this.templateView.setVisibility(View.VISIBLE);
        this.templateView.setStyles(style);
        this.templateView.setNativeAd(nativeAd);
        // The shimmer was started in onCreate, so it is stopped before being hidden to end the
        // animation.
        this.shimmerView.stopShimmer();
        this.shimmerView.setVisibility(View.GONE);
    }

    public GeneratorNativeAdListener(PassGaneretActivity activity, TemplateView templateView, ShimmerFrameLayout shimmerView) {
        this.activity = activity;
        this.templateView = templateView;
        this.shimmerView = shimmerView;
    }
}
