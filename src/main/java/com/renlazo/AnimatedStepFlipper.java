package com.renlazo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ViewFlipper;

/**
 * Flexible step surface built on top of {@link ViewFlipper}.
 *
 * <p>
 * Supports multiple transition styles (slide, fade, zoom, bounce) without
 * changing caller code.
 */
public class AnimatedStepFlipper extends ViewFlipper {

    public enum AnimType {
        SLIDE, FADE, ZOOM, BOUNCE
    }

    private AnimType animType = AnimType.SLIDE;
    private int duration = 450;
    private boolean animated = true;

    public AnimatedStepFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Switches flipper to {@code pageIndex}.
     *
     * @param pageIndex physical child page index
     * @param forward   direction hint for slide-based transitions
     * @param animate   skip animation when {@code false}
     */
    public void showPage(int pageIndex, boolean forward, boolean animate) {
        // Out-of-range indices are ignored, and so is a request for the page already displayed.
        if (pageIndex < 0 || pageIndex >= getChildCount()) {
            return;
        }

        int currentIndex = getDisplayedChild();
        if (currentIndex == pageIndex) {
            return;
        }

        // The outgoing view is captured before switching, because getCurrentView follows the
        // displayed child.
        View currentView = getCurrentView();
        setDisplayedChild(pageIndex);
        View nextView = getCurrentView();

        if (!animate) {
            // Both views are reset so no translation, alpha or scale left by an earlier transition
            // remains.
            resetView(currentView);
            resetView(nextView);
            return;
        }

        animateTransition(currentView, nextView, forward);
    }

    private void animateTransition(final View outView, final View inView, boolean forward) {
        outView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        inView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // setDisplayedChild has hidden the outgoing view; it stays shown until its exit animation
        // ends. Both views drop their hardware layers when their animations end.
        outView.setVisibility(View.VISIBLE);
        outView.animate().withEndAction(() -> {
            outView.setVisibility(View.GONE);
            outView.setLayerType(View.LAYER_TYPE_NONE, null);
        });
        inView.animate().withEndAction(() -> inView.setLayerType(View.LAYER_TYPE_NONE, null));

        switch (animType) {
            case FADE:
                // The translation and scale are cleared in case an earlier slide or zoom left this
                // view off-screen or enlarged.
                inView.setTranslationX(0f);
                inView.setScaleX(1f);
                inView.setScaleY(1f);
                inView.setAlpha(0f);
                outView.animate().alpha(0f).setDuration(duration).start();
                inView.animate().alpha(1f).setDuration(duration).start();
                break;

            case ZOOM:
                inView.setTranslationX(0f);
                inView.setAlpha(0f);
                inView.setScaleX(0.5f);
                inView.setScaleY(0.5f);
                outView.animate().alpha(0f).scaleX(1.5f).scaleY(1.5f).setDuration(duration).start();
                inView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration)
                        .setInterpolator(new OvershootInterpolator()).start();
                break;

            case BOUNCE:
                // Incoming views always start from an external edge, so they should move to center.
                int parentWidthBounce = getWidth();
                inView.setTranslationX(forward ? parentWidthBounce : -parentWidthBounce);
                // Alpha and scale are restored in case a FADE or ZOOM transition left them changed.
                inView.setAlpha(1f);
                inView.setScaleX(1f);
                inView.setScaleY(1f);

                outView.animate().translationX(forward ? -getWidth() : getWidth()).setDuration(duration)
                        .setInterpolator(new AnticipateOvershootInterpolator()).start();
                inView.animate().translationX(0f).setDuration(duration)
                        .setInterpolator(new OvershootInterpolator()).start();
                break;

            case SLIDE:
            default:
                // Incoming views always start from an external edge, so they should move to center.
                int parentWidth = getWidth();
                inView.setTranslationX(forward ? parentWidth : -parentWidth);

                // Alpha and scale are restored in case a FADE or ZOOM transition left them
                // changed.
                inView.setAlpha(1f);
                inView.setScaleX(1f);
                inView.setScaleY(1f);

                outView.animate().translationX(forward ? -getWidth() : getWidth()).setDuration(duration)
                        .setInterpolator(new DecelerateInterpolator()).start();
                inView.animate().translationX(0f).setDuration(duration)
                        .setInterpolator(new DecelerateInterpolator()).start();

                break;
        }
    }

    private void resetView(final View v) {
        if (v == null)
            return;

        // A running transition is cancelled, so its end action can't hide the view afterwards.
        v.animate().cancel();
        v.setAlpha(1f);
        v.setScaleX(1f);
        v.setScaleY(1f);
        v.setTranslationX(0f);
        v.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public void setAnimType(AnimType animType) {
        this.animType = animType;
    }

    public void setAnimationEnabled(boolean animated) {
        this.animated = animated;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isAnimated() {
        return animated;
    }

    public int getAnimationDuration() {
        return duration;
    }

    public AnimType getAnimType() {
        return animType;
    }
}
