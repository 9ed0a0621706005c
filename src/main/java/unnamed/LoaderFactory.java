/*
 * Maps the loader type in LoadingOptions to a new LoadingAnimation renderer. LOTTIE, TEXT,
 * LOGO_PULSE, GIF and NONE each get their own renderer. Every other type goes to the custom-style
 * branch, where view-based renderers are built from the context and options. OverlayLoadingView
 * then calls create() on the result to get the view it shows.
 */
package unnamed;

import android.content.Context;

import com.renlazo.loadingkit.CustomStyle;
import com.renlazo.loadingkit.LoadingOptions;

/**
 * Chooses the renderer of the options' loader type; SPINKIT and CUSTOM draw their custom style.
 */
public final class LoaderFactory {

    private LoaderFactory() {
    }

    public static LoadingAnimation create(Context context, LoadingOptions options) {
        // options and its type must be non-null, because a switch on a null enum throws.
        switch (options.type) {
            case LOTTIE:
                return new LottieLoader();
            case TEXT:
                return new AnimatedTextIndicator();
            case LOGO_PULSE:
                return new LogoLoader();
            case GIF:
                return new GifLoadingProvider();
            case NONE:
                return new InvisibleLoadingIndicator();
            default:
                // A null customStyle counts as BARS_WAVE. RING_PULSE, ARC_SPINNER and DOTS_ORBIT
                // get their own views, and any other style gets the bars wave.
                CustomStyle style = options.customStyle == null ? CustomStyle.BARS_WAVE : options.customStyle;
                switch (style) {
                    case RING_PULSE:
                        return new PulsingCircleView(context, options);
                    case ARC_SPINNER:
                        return new ArcLoadingView(context, options);
                    case DOTS_ORBIT:
                        return new DotsOrbitView(context, options);
                    default:
                        return new BarsWaveView(context, options);
                }
        }
    }
}
