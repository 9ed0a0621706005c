/*
 * Draws a spinning ring segment that grows and shrinks. On each frame the arc's start angle
 * follows progress around the circle, while its sweep swings between 80 and 300 degrees on a sine
 * of the same progress. The constructor sets the stroke style and round caps once, on the paint
 * inherited from BaseLoadingView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.renlazo.loadingkit.LoadingOptions;

public final class ArcLoadingView extends BaseLoadingView {

    public ArcLoadingView(Context context, LoadingOptions options) {
        super(context, options);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // The stroke is 8% of the shorter side, for example 8 px on a 100x200 view. The arc
        // rectangle is inset by that full width on every side so the stroke stays inside the view.
        float strokeWidth = Math.min(width, height) * 0.08F;
        this.paint.setStrokeWidth(strokeWidth);
        this.bounds.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
        float wave = (float) ((Math.sin(this.progress * Math.PI * 2) * 0.5D) + 0.5D);
        float sweepRange = 220.0F;
        float minSweepAngle = 80.0F;
        // Because wave runs from 0 to 1, progress 0 gives a 190 degree sweep starting at 0, and
        // progress 0.25 gives 300 degrees starting at 90.
        float sweepAngle = minSweepAngle + wave * sweepRange;
        this.paint.setAlpha(255);
        canvas.drawArc(this.bounds, this.progress * 360.0F, sweepAngle, false, this.paint);
    }
}
