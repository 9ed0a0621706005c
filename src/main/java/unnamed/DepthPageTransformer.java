package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades pages as they slide away from the centre position.
 */
public final class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Scale drops linearly from 1 at the centre to 0 one page away: f = -0.25 and f = 0.25
        // both give 0.75.
        float f2 = f < 0.0f ? f + 1.0f : Math.abs(1.0f - f);
        view.setScaleX(f2);
        view.setScaleY(f2);
        // Pivot at the centre keeps the scaled page centred.
        view.setPivotX(((float) view.getWidth()) * 0.5f);
        view.setPivotY(((float) view.getHeight()) * 0.5f);
        // Alpha follows the scale, so pages fade as they move away; pages more than one position
        // away are fully transparent.
        view.setAlpha((f < -1.0f || f > 1.0f) ? 0.0f : f2);
    }
}
