package com.norvedex.mods.addons.mapsMinecraft_Pe.nativeAd;

/**
 * Style of a TemplateView; the default style is the only one the app builds.
 */
public final class NativeTemplateStyle {

    public static final class Builder {
        /**
         * Sets nothing: every built style is the same default.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
