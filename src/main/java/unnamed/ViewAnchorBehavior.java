/*
 * CoordinatorLayout behavior that places a child relative to an anchor view the subclass picks
 * from the child's dependencies. The measuring override gives match_parent and wrap_content
 * children the available height plus the anchor's height, then either lets the child overlap the
 * anchor or subtracts that height. onLayoutChild puts the child below the anchor's bottom, applies
 * gravity and horizontal insets, and shifts it up by a scaled offset. verticalOffset keeps the
 * last layout's gap between child top and anchor bottom, and maxOffset caps the upward shift.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public abstract class ViewAnchorBehavior extends ViewOffsetBehavior {
    /**
     * Reused on each layout: tempRect holds the space passed to Gravity.apply and outRect receives
     * the placed bounds.
     */
    public final Rect tempRect = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Child top minus anchor bottom after the last layout, or 0 when no anchor was found.
     */
    public int verticalOffset = 0;
    /**
     * Upper bound for the upward shift in getScaledOffset; 0 turns the shift off.
     */
    public int maxOffset;

    public ViewAnchorBehavior() {}

    public ViewAnchorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean AdminCore(CoordinatorLayout parent, View child,
                                  int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Children with a fixed height, and any child without an anchor, fall through to return
        // false.
        final int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Measure match_parent/wrap_content children with the maximum visible height

            final List<View> dependencies = parent.SubAdminHandler(child);
            final View anchorView = findAnchorView(dependencies);
            if (anchorView != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    // A positive spec size grows by the top and bottom system insets when the
                    // anchor fits system windows and insets are known.
                    if (anchorView.getFitsSystemWindows()) {
                        final WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            availableHeight +=
                                    insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    // No height given, use the parent's height
                    availableHeight = parent.getHeight();
                }

                // Example: available 1000 and the default offset with anchor height 200 give 1200;
                // without overlay the anchor height is subtracted again, giving 1000.
                int height = availableHeight + getAnchorHeightOffset(anchorView);
                final int anchorViewHeight = anchorView.getMeasuredHeight();

                if (isOverlayTop()) {
                    // Move the child up so it overlaps the anchor view
                    child.setTranslationY(-anchorViewHeight);
                } else {
                    // Shrink the child by the anchor view's height instead
                    child.setTranslationY(0f);
                    height -= anchorViewHeight;
                }
                // match_parent becomes an exact height, wrap_content only a maximum.
                int heightSpec = (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT)
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
                parent.DeviceSecurity(child, parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(height, heightSpec), heightUsed);
                // True is returned only after the child was measured through the parent.
                return true;
            }
        }

        return false;
    }

    @Override
    public void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final List<View> dependencies = parent.SubAdminHandler(child);
        final View bottomSheet = findAnchorView(dependencies);
        if (bottomSheet != null) {
            final CoordinatorLayout.SecurityHandler lp = (CoordinatorLayout.SecurityHandler) child.getLayoutParams();

            final int left;
            final int top;
            final int bottom;
            final int right;

            // Available space starts below the anchor view
            top = bottomSheet.getBottom() + lp.topMargin;

            left = parent.getPaddingLeft() + lp.leftMargin;
            right = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin;
            // The bottom edge runs past the parent's height by the anchor's bottom; with parent
            // height 1000, anchor bottom 200 and no padding or margins, top is 200 and bottom
            // 1200.
            bottom =
                    parent.getHeight() + bottomSheet.getBottom() - parent.getPaddingBottom() - lp.bottomMargin;

            final Rect tempRect = this.tempRect;
            tempRect.set(left, top, right, bottom);

            final WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null
                    && parent.getFitsSystemWindows()
                    && !child.getFitsSystemWindows()) {
                // The parent handles insets but this child doesn't: apply the horizontal insets.
                tempRect.left += parentInsets.getSystemWindowInsetLeft();
                tempRect.right -= parentInsets.getSystemWindowInsetRight();
            }

            final Rect outRect = this.outRect;
            // The layout-params value passed to getGravityOrDefault is used as gravity, with
            // NO_GRAVITY falling back to top and start.
            Gravity.apply(
                    getGravityOrDefault(lp.RemitHandler),
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    tempRect,
                    outRect,
                    layoutDirection);

            // The child moves up by the scaled offset; a ratio of 0.5 with maxOffset 100 shifts it
            // up 50.
            final int scaledOffset = getScaledOffset(bottomSheet);
            child.layout(outRect.left, outRect.top - scaledOffset, outRect.right, outRect.bottom - scaledOffset);
            // Measured from the unshifted outRect top, so the scaled offset is not included.
            verticalOffset = outRect.top - bottomSheet.getBottom();
        } else {
            // Without an anchor the base class lays out the child and the offset resets to 0.
            super.onLayoutChild(parent, child, layoutDirection);
            verticalOffset = 0;
        }
    }

    public final int getVerticalOffset() {
        return verticalOffset;
    }

    public final int getMaxOffset() {
        return maxOffset;
    }

    public final void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public final int getScaledOffset(View anchorView) {
        // The ratio times maxOffset is truncated and clamped: ratio 1.4 with maxOffset 100 gives
        // 140, clamped to 100, and a negative ratio gives 0.
        return maxOffset == 0 ? 0 : NumberUtils.clamp(
                (int) (getOverlapRatio(anchorView) * maxOffset), /* lower */ 0, /* upper */ maxOffset);
    }

    /**
     * Return true if the child should overlap the anchor view instead of shrinking.
     */
    public boolean isOverlayTop() {
        return false;
    }

    private static int getGravityOrDefault(int grav) {
        // NO_GRAVITY, which is 0, becomes TOP|START; any other value passes through unchanged.
        return (grav == Gravity.NO_GRAVITY) ? Gravity.TOP | Gravity.START : grav;
    }

    /**
     * Returns the factor applied to the maximum offset for the given anchor view.
     */
    public abstract float getOverlapRatio(View anchorView);

    /**
     * Returning null makes both measuring and layout fall back to their default paths.
     */
    public abstract View findAnchorView(List<View> dependencies);

    /**
     * Determine the expected height of the anchor view for maximum measurement.
     *
     * <p>By default, this method returns the measured height of the given anchor view.
     */
    public int getAnchorHeightOffset(View anchor) {
        return anchor.getMeasuredHeight();
    }
}
