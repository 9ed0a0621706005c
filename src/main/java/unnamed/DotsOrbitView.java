/*
 * Draws twelve dots 30 degrees apart on a circle whose radius is 40% of the smaller side, with
 * each dot's alpha set from its offset behind progress.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.renlazo.loadingkit.LoadingOptions;

/** Twelve dots on a circle, fading in turn as the light goes round. */
public final class DotsOrbitView extends BaseLoadingView {

    public DotsOrbitView(Context context, LoadingOptions options) {
        super(context, options);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()), radius = size * 0.4f, dot = size * 0.06f;
        for (int i = 0; i < 12; i++) {
            double angle = i * Math.PI / 6;
            // At progress 0.25, dot 3 gets fade 0 and alpha 255, dot 4 fade 1/12 and alpha 233,
            // and dot 2 fade 11/12 and alpha 21.
            float fade = ((i / 12f) - progress + 1f) % 1f;
            paint.setAlpha((int) (255 * (1f - fade)));
            canvas.drawCircle(getWidth() / 2f + (float) (radius * Math.cos(angle)), getHeight() / 2f + (float) (radius * Math.sin(angle)), dot, paint);
        }
        paint.setAlpha(255);
    }
}
