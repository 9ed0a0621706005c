/*
 * A single linear animator runs from 0 to 1 over 1000 ms and repeats forever. Each value is stored
 * in progress and the view is invalidated so that a subclass's onDraw repaints from it. The view
 * is its own LoadingAnimation: create returns this, bind sets only the paint colour, and start and
 * stop drive the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renlazo.loadingkit.LoadingOptions;

/**
 * A loader drawn by the kit: subclasses draw one frame from progress (0 to 1, repeating each
 * second) in the accent colour.
 */
public abstract class BaseLoadingView extends View implements LoadingAnimation {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float progress;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public BaseLoadingView(Context context, LoadingOptions options) {
        super(context);
        // bind runs before the animator is configured; this works because bind only touches paint,
        // a field that is already initialised.
        bind(options);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    public View create(Context context, LoadingOptions options) {
        return this;
    }

    @Override
    public void bind(LoadingOptions options) {
        paint.setColor(options.accentColor);
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // cancel leaves progress at its last value, so a stopped loader keeps its last frame until
        // start begins again from 0.
        animator.cancel();
    }
}
