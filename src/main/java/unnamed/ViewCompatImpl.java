/*
 * Declares view operations for concrete subclasses to implement. It holds no state and supplies no
 * default behavior.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class ViewCompatImpl {
    public abstract void setOverScrollMode(View p0, int p1);

    public abstract int getMarginEnd(View p0, ViewGroup.MarginLayoutParams p1);

    public abstract ViewPropertyAnimator animateAlpha(View p0, int p1);

    public abstract int getStyleFlags();

    public abstract int getScrollAxes();
}
