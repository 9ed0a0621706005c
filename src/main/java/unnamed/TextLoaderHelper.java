/*
 * Keeps at most one AnimatedTextIndicator per TextView: start() creates it and stop() ends it. The
 * entries live in a WeakHashMap, so a TextView that is no longer reachable elsewhere drops out of
 * the map.
 */
package unnamed;

import android.widget.TextView;

import com.renlazo.loadingkit.LoadingOptions;
import com.renlazo.loadingkit.TextMode;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Animates the message of an existing TextView (dots, typing or shimmer), as the TEXT loader does.
 */
public final class TextLoaderHelper {

    private static final Map<TextView, AnimatedTextIndicator> RUNNING = new WeakHashMap<>();

    private TextLoaderHelper() {
    }

    public static void start(TextView textView, LoadingOptions options) {
        // Stops any indicator already running on this view before replacing it.
        stop(textView);
        AnimatedTextIndicator indicator = new AnimatedTextIndicator();
        indicator.textView = textView;
        indicator.bind(options);
        // A null text mode means DOTS. Any mode other than DOTS or TYPING runs the shimmer.
        TextMode mode = options.textMode != null ? options.textMode : TextMode.DOTS;
        if (mode == TextMode.DOTS) indicator.startDotsAnimation(options);
        else if (mode == TextMode.TYPING) indicator.startTypingAnimation(options);
        else indicator.startShimmerAnimation(options);
        indicator.start();
        RUNNING.put(textView, indicator);
    }

    public static void stop(TextView textView) {
        AnimatedTextIndicator indicator = RUNNING.remove(textView);
        if (indicator != null) indicator.stop();
    }
}
