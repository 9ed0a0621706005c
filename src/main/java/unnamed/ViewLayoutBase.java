/*
 * Sets a View's bounds by calling View.setLeftTopRightBottom through a nested static helper. The
 * first NoSuchMethodError clears the shared static flag supported. From then on, setBounds on any
 * instance returns without setting the bounds.
 */
package unnamed;

import android.view.View;

public abstract class ViewLayoutBase extends ViewLayoutBaseSuper {

    // Cleared once the hidden View API turns out to be missing.
    public static boolean supported = true;

    @Override
    public void setBounds(View v, int left, int top, int right, int bottom) {
        if (supported) {
            try {
                LeftTopRightBottomImpl.setLeftTopRightBottom(v, left, top, right, bottom);
            }
            catch (NoSuchMethodError ignore) {
                supported = false;
            }
        }
    }

    public abstract static class LeftTopRightBottomImpl {

        public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
            v.setLeftTopRightBottom(left, top, right, bottom);
        }
    }

}
