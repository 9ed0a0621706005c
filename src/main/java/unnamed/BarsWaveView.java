/*
 * Draws five rounded bars whose heights follow a sine wave, with each bar shifted in phase,
 * redrawn on every frame from the inherited progress.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.renlazo.loadingkit.LoadingOptions;

/** Five bars rising and falling one after another. */
public final class BarsWaveView extends BaseLoadingView {

    public BarsWaveView(Context context, LoadingOptions options) {
        super(context, options);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() / 9f, h = getHeight();
        for (int i = 0; i < 5; i++) {
            // Each bar lags the one before it by 0.12 of a cycle. At progress 0, bar 0 has scale
            // 0.55 and height 0.685h; scale stays between 0.1 and 1, so heights stay between 0.37h
            // and h.
            float scale = (float) (0.55 + 0.45 * Math.sin((progress - i * 0.12) * Math.PI * 2));
            float barHeight = h * 0.3f + h * 0.7f * scale;
            bounds.set(w * (2 * i), (h - barHeight) / 2, w * (2 * i + 1), (h + barHeight) / 2);
            canvas.drawRoundRect(bounds, w / 2, w / 2, paint);
        }
    }
}
