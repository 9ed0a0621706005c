/*
 * Sets the loader type on an existing options object from a preset and, for most presets, also the
 * style or mode field that this type reads.
 */
package com.renlazo.loadingkit;

/**
 * Applies a preset's loader choice to options.
 */
public final class LoadingPresets {

    private LoadingPresets() {
    }

    public static void apply(LoadingPreset preset, LoadingOptions options) {
        // Only these fields are written. Every other option keeps its value, so a preset that sets
        // no style leaves the earlier customStyle, textMode or logoMode in place, and a null
        // preset throws NullPointerException at this switch.
        switch (preset) {
            case MODERN_SPINKIT_FADING_CIRCLE:
                options.type = LoadingType.SPINKIT;
                options.customStyle = CustomStyle.DOTS_ORBIT;
                break;
            case MODERN_CUSTOM_RING:
                options.type = LoadingType.CUSTOM;
                options.customStyle = CustomStyle.RING_PULSE;
                break;
            case MODERN_CUSTOM_ORBIT:
                options.type = LoadingType.CUSTOM;
                options.customStyle = CustomStyle.DOTS_ORBIT;
                break;
            case MODERN_TEXT_DOTS:
                options.type = LoadingType.TEXT;
                options.textMode = TextMode.DOTS;
                break;
            case MODERN_TEXT_TYPING:
                options.type = LoadingType.TEXT;
                options.textMode = TextMode.TYPING;
                break;
            case MODERN_LOGO_ROTATE:
                options.type = LoadingType.LOGO_PULSE;
                options.logoMode = LogoMode.ROTATE;
                break;
            case MODERN_LOGO_RIPPLE:
                options.type = LoadingType.LOGO_PULSE;
                options.logoMode = LogoMode.RIPPLE;
                break;
            // GIF sets only the type; gifAssetName, gifRawResId and gifLoop keep whatever they
            // held.
            case MODERN_GIF_DOTS:
                options.type = LoadingType.GIF;
                break;
            // Any other preset gets SPINKIT with BARS_WAVE, which are the same values as a new
            // LoadingOptions.
            default:
                options.type = LoadingType.SPINKIT;
                options.customStyle = CustomStyle.BARS_WAVE;
        }
    }
}
