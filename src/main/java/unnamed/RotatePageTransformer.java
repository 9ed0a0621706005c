/*
 * Rotates each ViewPager page around its bottom centre while it scrolls, by an angle proportional
 * to its position.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class RotatePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        float maxRotate = -1.25f;
        view.setPivotX(width * 0.5f);
        view.setPivotY(height * 1.0f);
        // The angle is position × -15 × -1.25, which is 18.75 degrees per page; position 1 gives
        // 18.75 and -1 gives -18.75.
        view.setRotation(position * -15.0f * maxRotate);
    }
}
