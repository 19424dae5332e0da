package com.zennora.unlocker.tools.password.generator.ads;

import android.graphics.drawable.Drawable;

/**
 * Look applied to a TemplateView. A null background leaves the template's own background.
 */
public class Native_Template_Style {
    public Drawable background;

    /**
     * Callers set the fields on style directly, then take it with build().
     */
    public static class Builder {
        /**
         * build() returns this same object, so changes made through either reference are one.
         */
        public Native_Template_Style style = new Native_Template_Style();

        public Native_Template_Style build() {
            return style;
        }
    }
}
