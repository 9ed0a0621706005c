/*
 * Slides a child vertically: its size is the measured height plus the bottom margin, and offsets
 * are set and animated through translationY. getSlideEdge returns 1 and getSlideDirection returns
 * 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class VerticalSlideTransition extends ViewCompatImpl {
  @Override
  public int getViewSize(View child, ViewGroup.MarginLayoutParams lp) {
    return child.getMeasuredHeight() + lp.bottomMargin;
  }

  @Override
  public void setViewOffset(View child, int value) {
    child.setTranslationY(value);
  }

  @Override
  public ViewPropertyAnimator animateViewOffset(View child, int value) {
    return child.animate().translationY(value);
  }

  @Override
  public int getSlideEdge() {
    return 1;
  }

  @Override
  public int getSlideDirection() {
    return 0;
  }
}
