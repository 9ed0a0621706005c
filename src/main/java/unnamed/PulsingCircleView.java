/*
 * Draws a loading indicator made of two concentric stroked circles whose sizes and alphas pulse in
 * opposite phase as progress advances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.renlazo.loadingkit.LoadingOptions;

/**
 * 脉冲循环：以一定频率进行“一大一小”交替的脉冲动画。
 */
public final class PulsingCircleView extends BaseLoadingView {
    public PulsingCircleView(Context context, LoadingOptions options) {
        super(context, options);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        // r is the smaller side, not half of it, so each size below is a fraction of that full
        // side.
        float r = Math.min(w, h);

        float base = r * 0.28f;
        // 0..1
        float p = (float) (0.5 + 0.5 * Math.sin(progress * Math.PI * 2.0));
        float inv = 1f - p;

        // 第一圈：随 p 放大
        paint.setStrokeWidth(r * 0.08f);
        // The alpha stays between 180 and 255.
        paint.setAlpha((int) (180 + 75 * inv));
        canvas.drawCircle(cx, cy, base + r * 0.12f * p, paint);

        // 第二圈：随 p 缩小
        paint.setStrokeWidth(r * 0.04f);
        // The alpha stays between 70 and 200, rising as the first ring fades.
        paint.setAlpha((int) (70 + 130 * p));
        canvas.drawCircle(cx, cy, base + r * 0.18f * inv, paint);
    }
}
