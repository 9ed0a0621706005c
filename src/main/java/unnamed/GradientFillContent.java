/*
 * Draws a Lottie gradient fill. The constructor subscribes to the fill's color, opacity,
 * start-point and end-point animations, and to blur when the layer has a blur effect; each change
 * invalidates the drawable. setContents collects the path contents that follow this one, and draw
 * merges their paths under the parent matrix, fetches a linear or radial shader from a cache keyed
 * by rounded animation progress, applies color filter, blur and opacity, and fills the path.
 * addValueCallback swaps in callback-driven animations for opacity, color filter, gradient colors
 * and blur.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.AceMoneyCore;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent
    implements DrawingContent, Animation.AnimationListener, DelegatingContent {
  public final BaseLayer layer;
  public final String name;
  public final boolean hidden;
  public final LottieDrawable lottieDrawable;
  /**
   * Shaders keyed by getCacheKey, one cache per gradient type, so each lookup is cast to the
   * matching shader class.
   */
  public final LongCache linearGradientCache = new LongCache();
  public final LongCache radialGradientCache = new LongCache();
  public final Path path = new Path();
  public final Paint paint = new AirMirror1IncomingCallData(1);
  public final RectF boundsRect = new RectF();
  public final List<PathContent> contents = new ArrayList<>();
  public final GradientType gradientType;
  public final Animation opacityAnimation;
  public final Animation colorAnimation;
  public final Animation startPointAnimation;
  public final Animation endPointAnimation;
  /**
   * Null unless the layer has a blur effect or a blur-radius callback is added.
   */
  public Animation blurAnimation;
  /**
   * Radius of the last mask filter set, so an unchanged radius does not build a new
   * BlurMaskFilter.
   */
  public float lastBlurRadius = 0f;

  /**
   * Number of progress buckets per animation used to build the cache key.
   */
  public final int cacheSteps;

  /**
   * Set only through addValueCallback; while null, draw leaves the paint's color filter untouched.
   */
  public Animation colorFilterAnimation;
  /**
   * When set, its values override the gradient colors; see applyDynamicColors.
   */
  public ValueCallbackAnimation colorCallbackAnimation;

  public GradientFillContent(
      LottieDrawable lottieDrawable,
      KeyframeTimeline size,
      BaseLayer layer,
      GradientFill fill) {
    this.layer = layer;
    name = fill.getName();
    hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;
    gradientType = fill.getGradientType();
    path.setFillType(fill.getFillType());
    // Example: a size of 320 gives 10 steps; any size under 32 gives 0, so every progress rounds
    // to 0 and every cache key is 17.
    cacheSteps = (int) (size.getSize() / 32f);

    // Each animation below reports changes to onValueChanged and is also added to the layer.
    colorAnimation = fill.getGradientColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = fill.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = fill.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);

    // Blur exists here only when the layer carries a blur effect; addValueCallback can create it
    // later.
    if (layer.getBlurEffect() != null) {
      blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.addAnimation(blurAnimation);
    }
  }

  @Override
  public void onValueChanged() {
    // A change only invalidates the drawable; the new values are read on the next draw.
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List contentsBefore, List contentsAfter) {
    // Only the contents after this one are scanned and only PathContent entries are kept; a
    // repeated call appends to the same list.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = (Content) contentsAfter.get(i);
      if (content instanceof PathContent) {
        contents.add((PathContent) content);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, AceMoneyCore callback) {
    // A hidden fill draws nothing and opens no trace section.
    if (hidden) {
      return;
    }
    if (TraceLogger.isEnabled()) TraceLogger.beginSection("GradientFillContent#draw");

    // The shared path is reset and rebuilt from the child paths under the parent matrix on each
    // draw; getBounds reuses the same Path object.
    path.reset();

    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(boundsRect, false);

    final Shader shader;

    if (gradientType == GradientType.LINEAR) {
      shader = getLinearGradient();
    } else {
      shader = getRadialGradient();
    }
    // The same parent matrix is set on the shader so the gradient moves with the path, which was
    // transformed by that matrix.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    if (colorFilterAnimation != null) {
      paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }

    if (blurAnimation != null) {
      float blurRadius = (Float) blurAnimation.getValue();
      // A zero radius clears the mask filter; a new filter is built only when the radius differs
      // from the last one, so an unchanged non-zero radius keeps the current filter.
      if (blurRadius == 0f) {
        paint.setMaskFilter(null);
      } else if (blurRadius != lastBlurRadius) {
        BlurMaskFilter blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blurFilter);
      }
      // Recorded for zero too: radii 0, 5, 5 over three frames build exactly one filter, and a
      // later return from 0 to 5 builds another.
      lastBlurRadius = blurRadius;
    }

    // Opacity runs 0 to 100; for example opacity 50 with parentAlpha 200 gives alpha 0.5 and paint
    // alpha 100, clamped to 0 to 255.
    float alpha = (((Integer) opacityAnimation.getValue()) / 100f);
    int newAlpha = (int) (parentAlpha * alpha);
    newAlpha = MiscUtils.clamp(newAlpha, 0, 255);

    paint.setAlpha(newAlpha);
    if (callback != null) {
      // The callback gets only this fill's opacity on a 0 to 255 scale, 127 for 50 percent,
      // without the parent alpha.
      callback.RemitHandler((int) (alpha * 255), paint);
    }

    canvas.drawPath(path, paint);

    if (TraceLogger.isEnabled()) TraceLogger.endSection("GradientFillContent#draw");
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // Builds the path from the same child paths as draw, so the bounds match the area draw fills.
    path.reset();

    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(outBounds, false);
    // Pad the bounds by one pixel on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  private LinearGradient getLinearGradient() {
    // A cache hit returns a shader made for an earlier frame in the same progress buckets, even if
    // the exact points or colors differ slightly.
    int gradientHash = getCacheKey();

    LinearGradient gradient = (LinearGradient) linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = (PointF) startPointAnimation.getValue();
    PointF endPoint = (PointF) endPointAnimation.getValue();
    GradientColor gradientColor = (GradientColor) colorAnimation.getValue();
    // When a color callback is set and lengths match, applyDynamicColors writes into the array
    // returned by getColors.
    int[] colors = applyDynamicColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();
    if (colors.length < 2) {
      // A single color is repeated so the shader gets two stops.
      colors = new int[] {colors[0], colors[0]};
      positions = new float[] {0f, 1f};
    }

    gradient =
        new LinearGradient(
            startPoint.x,
            startPoint.y,
            endPoint.x,
            endPoint.y,
            colors,
            positions,
            Shader.TileMode.CLAMP);

    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private RadialGradient getRadialGradient() {
    int gradientHash = getCacheKey();

    RadialGradient gradient = (RadialGradient) radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = (PointF) startPointAnimation.getValue();
    PointF endPoint = (PointF) endPointAnimation.getValue();
    GradientColor gradientColor = (GradientColor) colorAnimation.getValue();
    int[] colors = applyDynamicColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();
    if (colors.length < 2) {
      // A single color is repeated so the shader gets two stops.
      colors = new int[] {colors[0], colors[0]};
      positions = new float[] {0f, 1f};
    }
    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    // The radius is the distance from start to end point, for example (0,0) to (3,4) gives 5;
    // coincident points give 0, raised to 0.001 because RadialGradient requires a positive radius.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);
    if (r <= 0) {
      r = 0.001f;
    }
    gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);

    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private int getCacheKey() {
    // Each progress value from 0 to 1 is scaled to cacheSteps buckets; with 10 steps, progress
    // 0.26 rounds to bucket 3.
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);
    // Zero buckets are skipped so they do not zero the product; buckets 3, 0, 2 give 17·31·3·31·2
    // = 98,022.
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  private int[] applyDynamicColors(int[] colors) {
    // With a color callback, its Integer values replace the colors: copied in place when the
    // lengths match, otherwise into a new array of the callback's length.
    if (colorCallbackAnimation != null) {
      Integer[] dynamicColors = (Integer[]) colorCallbackAnimation.getValue();
      if (colors.length == dynamicColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = dynamicColors[i];
        }
      } else {
        colors = new int[dynamicColors.length];
        for (int i = 0; i < dynamicColors.length; i++) {
          colors[i] = dynamicColors[i];
        }
      }
    }
    return colors;
  }

  @Override
  public void addValueCallback(
      Object property, LottieValueCallback callback) {
    // Each branch replaces any earlier callback for its property; a null callback removes the
    // color filter or gradient color override.
    if (property == LottieProperty.OPACITY) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // The previous callback animation leaves the layer first, so this method registers at most
      // one per property.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
        return;
      }

      colorFilterAnimation = new ValueCallbackAnimation(callback);
      colorFilterAnimation.addUpdateListener(this);
      layer.addAnimation(colorFilterAnimation);
    } else if (property == LottieProperty.GRADIENT_COLOR) {
      if (colorCallbackAnimation != null) {
        layer.removeAnimation(colorCallbackAnimation);
      }

      // Drop gradients cached with the previous colors, also when the callback is cleared.
      linearGradientCache.clear();
      radialGradientCache.clear();

      if (callback == null) {
        colorCallbackAnimation = null;
        return;
      }

      colorCallbackAnimation =
          new ValueCallbackAnimation(callback);
      colorCallbackAnimation.addUpdateListener(this);
      layer.addAnimation(colorCallbackAnimation);
    } else if (property == LottieProperty.BLUR_RADIUS) {
      // An existing blur animation, from the layer's blur effect or an earlier callback, takes the
      // callback; otherwise a callback-driven one is created and registered.
      if (blurAnimation != null) {
        (blurAnimation).setValueCallback(callback);
      } else {
        blurAnimation = new ValueCallbackAnimation(callback);
        blurAnimation.addUpdateListener(this);
        layer.addAnimation(blurAnimation);
      }
    }
  }

  @Override
  public void resolveKeyPath(
          KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
    // Delegates key path matching to MiscUtils with this content as the candidate.
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
