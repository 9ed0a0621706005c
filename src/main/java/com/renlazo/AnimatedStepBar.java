/*
 * Draws wizard progress as a row of equal-width rounded segments inside a horizontal LinearLayout.
 * setupSteps replaces all children with one segment per step, each with its own GradientDrawable
 * background. setCurrentStep then recolors the segments, animating color and height when animation
 * is enabled. setCurrentStep only walks existing children, so it does nothing before setupSteps,
 * and it expects every child to carry a GradientDrawable background.
 */
package com.renlazo;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

/**
 * Responsive horizontal progress bar made from equal-width segments.
 *
 * <p>
 * The control auto-creates one segment per step and colors segments as users
 * progress forward.
 */
public class AnimatedStepBar extends LinearLayout {

    private int activeColor;
    private int inactiveColor;
    private int stepHeight;
    private int cornerRadius;
    private boolean animationEnabled = true;
    private int duration = 450;

    public AnimatedStepBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);

        // Defaults
        activeColor = Color.RED;
        inactiveColor = Color.LTGRAY;
        float density = context.getResources().getDisplayMetrics().density;
        // Default height is 8 dp in pixels, e.g. 16 px at density 2, with a corner radius of half
        // that for round ends; the XML attributes below override both.
        stepHeight = (int) (8 * density);
        cornerRadius = stepHeight / 2;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedStepBar);
            activeColor = a.getColor(R.styleable.AnimatedStepBar_stepActiveColor, activeColor);
            inactiveColor = a.getColor(R.styleable.AnimatedStepBar_stepInactiveColor, inactiveColor);
            stepHeight = a.getDimensionPixelSize(R.styleable.AnimatedStepBar_stepHeight, stepHeight);
            cornerRadius = a.getDimensionPixelSize(R.styleable.AnimatedStepBar_stepCornerRadius, cornerRadius);
            a.recycle();
        }
    }

    /** Rebuilds segment views for a new total step count. */
    public void setupSteps(int totalSteps) {
        if (totalSteps <= 0)
            return;

        this.setOrientation(LinearLayout.HORIZONTAL);
        // The weight sum equals the count and each segment has weight 1 and zero width, so 4 steps
        // each take a quarter of the width minus margins.
        this.setWeightSum(totalSteps);
        this.removeAllViews();

        // Falls back to 15 px when an attribute set the height to 0 or below.
        int height = stepHeight > 0 ? stepHeight : 15;

        for (int i = 0; i < totalSteps; i++) {
            View step = new View(getContext());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, height, 1.0f);

            if (i < totalSteps - 1) {
                // A 15 px gap follows every segment but the last.
                params.setMargins(0, 0, 15, 0);
            }
            step.setLayoutParams(params);

            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(cornerRadius);
            // Only the first segment starts active, matching position 0.
            bg.setColor((i == 0) ? activeColor : inactiveColor);

            step.setBackground(bg);
            this.addView(step);
        }

        this.invalidate();
        this.requestLayout();
    }

    /** Updates active/inactive state for all segments up to {@code currentIndex}. */
    public void setCurrentStep(int currentIndex) {
        for (int i = 0; i < this.getChildCount(); i++) {
            View stepView = this.getChildAt(i);
            GradientDrawable bg = (GradientDrawable) stepView.getBackground();

            // Every segment up to and including currentIndex is filled, e.g. index 2 fills
            // segments 0 to 2.
            int targetColor = (i <= currentIndex) ? activeColor : inactiveColor;

            if (animationEnabled) {
                // Starting from the drawable's current color lets a backward move fade from
                // active; a missing color counts as inactive.
                int startColor = inactiveColor;
                if (bg.getColor() != null) {
                    startColor = bg.getColor().getDefaultColor();
                }

                // Segments already at their target color skip the color animation.
                if (startColor != targetColor) {
                    ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, targetColor);
                    colorAnim.setDuration(duration);
                    colorAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    colorAnim.addUpdateListener(anima -> {
                        bg.setColor((int) anima.getAnimatedValue());
                    });
                    colorAnim.start();
                }

                // Scale up the newly active step slightly for emphasis
                float targetScaleY = (i == currentIndex) ? 1.2f : 1.0f;
                // The hardware layer exists only for the scale animation and is dropped at its
                // end; the current segment grows to 1.2 times its height and the others return to
                // 1.
                stepView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                stepView.animate()
                        .scaleY(targetScaleY)
                        .setDuration(duration)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(() -> stepView.setLayerType(View.LAYER_TYPE_NONE, null))
                        .start();

            } else {
                bg.setColor(targetColor);
                // Without animation, any earlier enlargement is undone at once.
                stepView.setScaleY(1f);
            }
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }
}
