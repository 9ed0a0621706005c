/*
 * Lets CoordinatorLayout lay a child out, then uses a ChildOffsetHelper attached to that child to
 * re-apply and change pixel offsets. Offsets requested before the first layout are kept as pending
 * values and applied in the next onLayoutChild, after the helper has recorded the laid-out
 * position.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ChildOffsetBehavior extends CoordinatorLayout.Behavior {
    public int pendingTopAndBottomOffset = 0;
    public int pendingLeftAndRightOffset = 0;
    public ChildOffsetHelper viewOffsetHelper;

    public ChildOffsetBehavior() { }

    public ChildOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always returns true, reporting that the child was laid out here. The helper is created for
     * the first child seen and reused after that.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout ccl, View directTargetChild, int axes) {
        // First let lay the child out
        layoutChild(ccl, directTargetChild, axes);

        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ChildOffsetHelper(directTargetChild);
        }
        viewOffsetHelper.onViewLayout();
        viewOffsetHelper.applyOffsets();

        // Zero doubles as "no pending request", so a pending offset of exactly 0 is never applied.
        if (pendingTopAndBottomOffset != 0) {
            viewOffsetHelper.setTopAndBottomOffset(pendingTopAndBottomOffset);
            pendingTopAndBottomOffset = 0;
        }

        if (pendingLeftAndRightOffset != 0) {
            viewOffsetHelper.setLeftAndRightOffset(pendingLeftAndRightOffset);
            pendingLeftAndRightOffset = 0;
        }

        return true;
    }

    /**
     * Overridable hook; by default it defers to CoordinatorLayout's own layout of the child.
     */
    public void layoutChild(CoordinatorLayout ccl, View child, int axes) {
        ccl.onLayoutChild(child, axes);
    }

    public int getTopAndBottomOffset() {
        return viewOffsetHelper != null ? viewOffsetHelper.getTopAndBottomOffset() : 0;
    }

    /**
     * Before the first layout, the value is stored, false is returned, and the offset takes effect
     * in onLayoutChild.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.setTopAndBottomOffset(offset);
        } else {
            pendingTopAndBottomOffset = offset;
        }
        return false;
    }
}
