/*
 * Lays out child views evenly on circles around the view whose id is circle_center, using
 * ConstraintSet circular constraints. Children are grouped by an Integer level tag, defaulting to
 * 1, and level 2 gets a smaller ring. Adding or removing a child posts one coalesced update
 * through the view's Handler, while inflation and setRadius update at once. The background is a
 * shape drawable whose fill colour setBackgroundColor replaces.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Base view group that arranges views in a circular ring around a circle in the center. */
public abstract class BaseRadialViewGroup extends ConstraintLayout {

  public BackgroundShapeDrawable backgroundDrawable;
  public int radius;
  public final Runnable updateRunnable;

  public BaseRadialViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The group's own layout is inflated into this view first, so its views are children before
    // any caller adds more.
    LayoutInflater.from(context).inflate(MaterialLayouts.material_radial_view_group, this);
    setBackground(createBackground());
    TypedArray array =
        context.obtainStyledAttributes(
            attrs, MaterialStyleables.RadialViewGroup, defStyle, 0);
    // The radius falls back to 0 pixels when the attribute is not set.
    radius = array.getDimensionPixelSize(MaterialStyleables.RadialViewGroup_materialCircleRadius, 0);
    // A single Runnable instance is kept so that removeCallbacks in postUpdate matches the copy
    // posted earlier.
    updateRunnable = this::updateLayout;
    array.recycle();
  }

  public static boolean isSkipped(View view) {
    // Comparing from the literal side makes a null tag return false instead of throwing.
    return "skip".equals(view.getTag());
  }

  public final Drawable createBackground() {
    backgroundDrawable = new BackgroundShapeDrawable();
    backgroundDrawable.setCornerShape(new RelativeCorner(0.5f));
    // -1 is opaque white as an ARGB colour int.
    backgroundDrawable.setFillColor(ColorStateList.valueOf(-1));
    return backgroundDrawable;
  }

  public void setRadius(int radius) {
    this.radius = radius;
    updateLayout();
  }

  /**
   * Spaces the views evenly by angle, starting at 0 degrees; with 4 views they get 0, 90, 180 and
   * 270. An empty group never enters the loop, so size() is never zero when it divides.
   */
  public final void applyCircularLayout(
      List<View> group,
      androidx.constraintlayout.widget.ConstraintSet constraintSet,
      int radius) {
    float currentDegree = 0;
    for (View view : group) {
      constraintSet.constrainCircle(
          view.getId(), MaterialIds.circle_center, radius, currentDegree);
      currentDegree += 360f / group.size();
    }
  }

  public final void postUpdate() {
    // getHandler returns null while the view is detached, and then nothing is scheduled;
    // onFinishInflate covers the inflation case.
    Handler handler = getHandler();
    if (handler != null) {
      // Removing before posting collapses several adds or removes in one frame into a single
      // layout pass.
      handler.removeCallbacks(updateRunnable);
      handler.post(updateRunnable);
    }
  }

  public void updateLayout() {
    androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
    // Cloning keeps the existing constraints of the center and skipped children, which are only
    // left unchanged.
    constraintSet.clone(this);

    Map<Integer, List<View>> groups = new HashMap<>();

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getId() == MaterialIds.circle_center || isSkipped(child)) continue;
      // A level tag that is not an Integer throws ClassCastException here.
      Integer levelTag = (Integer) child.getTag(MaterialIds.material_clock_level);
      int level = levelTag == null ? 1 : levelTag;
      if (!groups.containsKey(level)) {
        groups.put(level, new ArrayList<View>());
      }
      groups.get(level).add(child);
    }

    // Each ring is placed independently, so HashMap iteration order does not affect the result.
    for (Map.Entry<Integer, List<View>> group : groups.entrySet()) {
      applyCircularLayout(
          group.getValue(),
          constraintSet,
          getRadiusForLevel(group.getKey()));
    }

    constraintSet.applyTo(this);
  }

  public int getRadiusForLevel(int level) {
    // With radius 100, level 2 gives round(66.0) = 66; every other level, including 3, uses the
    // full radius.
    return level == 2 ? Math.round(radius * 0.66f) : radius;
  }

  public int getRadius() {
    return radius;
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // An id is needed before postUpdate runs, because constrainCircle addresses views by id.
    if (child.getId() == View.NO_ID) {
      child.setId(View.generateViewId());
    }
    postUpdate();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    updateLayout();
  }

  @Override
  public void onViewRemoved(View view) {
    super.onViewRemoved(view);
    postUpdate();
  }

  @Override
  public void setBackgroundColor(int color) {
    // Only the drawable's fill changes; the View background is not replaced, so the rounded shape
    // stays.
    backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
  }
}
