package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Holds one animation segment: a start and end value, the frames they span, and either one
 * interpolator or separate x and y interpolators. With a timeline, getStartProgress and
 * getEndProgress turn the frame span into fractions of the timeline's duration, computed once and
 * cached; containsFrame tests a progress value against that half-open range. The float and int
 * getters cast the boxed values once and cache the result. With no timeline, the segment covers 0
 * to 1.
 */
public class Keyframe {
  public final Object startValue;
  public Object endValue;
  /** The time of the Keyframe in frame units. */
  public final float startFrame;
  public Float endFrame;
  public final KeyframeTimeline timeline;

  /**
   * Float.MIN_VALUE marks a progress value that has not been computed yet; a computed result equal
   * to it would just be computed again.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  /**
   * The path control points start as null, and none of the constructors set them.
   */
  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  // Sentinel values mark the cached values as not read yet
  public float startValueFloat = -3.9876458E06F;
  public float endValueFloat = -3.9876458E06F;

  public int startValueInt = 784923401;
  public int endValueInt = 784923401;

  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;

  /**
   * Single-interpolator form; the x and y interpolators stay null.
   */
  public Keyframe(
      KeyframeTimeline timeline,
      Object startValue,
      Object endValue,
      Interpolator interpolator,
      float startFrame,
      Float endFrame) {
    this.timeline = timeline;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Per-axis form; the common interpolator stays null.
   */
  public Keyframe(
      KeyframeTimeline timeline,
      Object startValue,
      Object endValue,
      Interpolator xInterpolator,
      Interpolator yInterpolator,
      float startFrame,
      Float endFrame) {
    this.timeline = timeline;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
      KeyframeTimeline timeline,
      Object startValue,
      Object endValue,
      Interpolator interpolator,
      Interpolator xInterpolator,
      Interpolator yInterpolator,
      float startFrame,
      Float endFrame) {
    this.timeline = timeline;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Static segment whose start and end hold the same value. Without a timeline, its progress range
   * is 0 to 1 whatever the frame fields hold.
   */
  public Keyframe(Object value) {
    timeline = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public Keyframe(Object startValue, Object endValue) {
    timeline = null;
    this.startValue = startValue;
    this.endValue = endValue;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public boolean containsFrame(float frame) {
    // The range is half-open. For example, with progress 0.25 to 0.75, the value 0.25 is inside
    // but 0.75 is not, so neighbouring keyframes do not both claim a boundary.
    return frame >= getStartProgress() && frame < getEndProgress();
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E06F) {
      // The cast unboxes a Float: another type throws ClassCastException and null throws
      // NullPointerException. A real value equal to the sentinel is simply cast again on each
      // call.
      startValueFloat = (float) startValue;
    }
    return startValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      // The same unboxing applies, here to an Integer.
      startValueInt = (int) startValue;
    }
    return startValueInt;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E06F) {
      endValueFloat = (float) endValue;
    }
    return endValueFloat;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (int) endValue;
    }
    return endValueInt;
  }

  public boolean hasNoInterpolators() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public float getStartProgress() {
    if (timeline == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: timeline start 0 with 100 frames and startFrame 25 gives 0.25.
      startProgress = (startFrame - timeline.getStartFrame()) / timeline.getDurationFrames();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (timeline == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      // A null endFrame makes the segment run to the end of the timeline.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float durationFrames = endFrame - startFrame;
        // Continuing the example with endFrame 75: 50 / 100 = 0.5, so endProgress is 0.25 + 0.5 =
        // 0.75. The division is done in double before the sum is narrowed back to float.
        double durationProgress = (double) durationFrames / timeline.getDurationFrames();
        endProgress = (float) (startProgress + durationProgress);
      }
    }
    return endProgress;
  }

  /**
   * Ignores this instance and returns a new static segment with no timeline.
   */
  public Keyframe of(Object start, Object end) {
    return new Keyframe(start, end);
  }

  @Override
  public String toString() {
    return "Keyframe{"
        + "startValue="
        + startValue
        + ", endValue="
        + endValue
        + ", startFrame="
        + startFrame
        + ", endFrame="
        + endFrame
        + ", interpolator="
        + interpolator
        + '}';
  }
}
