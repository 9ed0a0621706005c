/*
 * Shows the logo resource from the options in an ImageView and drives it with one ObjectAnimator
 * that repeats forever, chosen by the logo mode. create() must run before bind(), start() or
 * stop(), because those use the ImageView it creates and the animator that bind() sets. Each call
 * to bind() builds a new animator and replaces the field.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renlazo.loadingkit.LoadingOptions;
import com.renlazo.loadingkit.LogoMode;

/** The caller's logo, pulsing, rotating, bouncing, glowing or rippling. */
public class LogoLoader implements LoadingAnimation {
    public ImageView logo;
    public ObjectAnimator animator;

    @Override
    public View create(Context context, LoadingOptions options) {
        logo = new ImageView(context);
        bind(options);
        return logo;
    }

    @Override
    public void bind(LoadingOptions options) {
        // A zero logoResId leaves the current image unchanged.
        if (options.logoResId != 0) logo.setImageResource(options.logoResId);
        // A null mode acts as PULSE. The default branch draws PULSE, and any mode not listed, as a
        // scale from 1 to 1.15.
        LogoMode mode = options.logoMode == null ? LogoMode.PULSE : options.logoMode;
        switch (mode) {
            case ROTATE:
                animator = ObjectAnimator.ofFloat(logo, View.ROTATION, 0f, 360f);
                break;
            case BOUNCE:
                animator = ObjectAnimator.ofFloat(logo, View.TRANSLATION_Y, 0f, -options.sizeDp / 4f);
                break;
            case GLOW:
                animator = ObjectAnimator.ofFloat(logo, View.ALPHA, 1f, 0.35f);
                break;
            case RIPPLE:
                animator = ObjectAnimator.ofPropertyValuesHolder(logo, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1.2f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1.2f), PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.4f));
                break;
            default:
                animator = ObjectAnimator.ofPropertyValuesHolder(logo, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f));
        }
        // ROTATE takes 1200 ms per turn and restarts at 0 degrees, so it spins continuously. The
        // other modes take 700 ms and reverse, so they swing back and forth between their two
        // values.
        animator.setDuration(mode == LogoMode.ROTATE ? 1200 : 700);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(mode == LogoMode.ROTATE ? ValueAnimator.RESTART : ValueAnimator.REVERSE);
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }
}
