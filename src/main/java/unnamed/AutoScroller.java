/*
 * Turns touch positions near a view's edges into automatic scrolling. onTouch converts the pointer
 * position on each axis into a signed speed through computeAxisVelocity, computeNormalizedEdge and
 * computeEdgeFactor, and stores it in ScrollState. It then starts ScrollRunnable, which reposts
 * itself each animation frame and passes pixel deltas to the subclass's scrollTargetBy.
 * ScrollState ramps the speed up after a start and decays it after release, using a parabolic
 * curve of progress. The flags animating, needsReset, delayConsumed and needsCancelEvent are
 * shared by onTouch, startScrolling, stopScrolling and the runnable, and they fix the order of
 * start, first frame and release.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class AutoScroller implements View.OnTouchListener {
    /**
     * System tap timeout in milliseconds, used as the default activation delay, so a press
     * released before it elapses never scrolls.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Set on every ACTION_DOWN; the first frame that actually scrolls clears it and sends one
     * ACTION_CANCEL to the target.
     */
    public boolean needsCancelEvent;
    /**
     * Cleared on ACTION_DOWN and set by startScrolling, so only the first start of a gesture waits
     * for activationDelay.
     */
    public boolean delayConsumed;
    public final View targetView;
    public final ScrollState scrollState = new ScrollState();
    public final Interpolator interpolator = new AccelerateInterpolator();
    public Runnable scrollRunnable;
    // 0 and 1 scroll near the inner edges (1 also keeps scrolling once the pointer has left the view),
    // 2 scrolls while the pointer is outside the view
    public int edgeMode;
    /**
     * Per-axis arrays use index 0 for horizontal and 1 for vertical; this is the share of the
     * view's length that forms each edge band.
     */
    public float[] edgeFraction = new float[] {0f, 0f};
    public float[] maxEdges = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};
    /**
     * Stored per millisecond; multiplied by the target's length on that axis to give the
     * full-strength speed in pixels per millisecond.
     */
    public float[] velocityScale = new float[] {0f, 0f};
    public float[] minVelocity = new float[] {0f, 0f};
    public float[] maxVelocity = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};
    public boolean enabled;
    /**
     * True from startScrolling until the runnable finds the scroll finished or blocked, or until
     * stopScrolling runs before the first frame.
     */
    public boolean animating;
    /**
     * While still set, the runnable has not run its first frame; that first frame clears it and
     * resets ScrollState.
     */
    public boolean needsReset;
    public int activationDelay;
    public boolean consumeTouch;

    /**
     * Defaults convert 315 and 1575 dp per second to pixels, with +0.5f rounding; at density 2
     * that gives 630 and 3150 px/s, stored as 0.63 and 3.15 px/ms.
     */
    public AutoScroller(View targetView) {
        this.targetView = targetView;
        final float density = Resources.getSystem().getDisplayMetrics().density;
        final int minVelocity = (int) (315f * density + 0.5f);
        final int maxVelocity = (int) (1575f * density + 0.5f);
        setMaxVelocity(maxVelocity, maxVelocity);
        setMinVelocity(minVelocity, minVelocity);
        setEdgeMode(1);
        setMaxEdges(Float.MAX_VALUE, Float.MAX_VALUE);
        setEdgeFraction(0.2f, 0.2f);
        setVelocityScale(1f, 1f);
        setActivationDelay(tapTimeout);
        setRampUpDuration(500);
        setMaxDuration(500);
    }

    /**
     * The upper bound is tested first, then the lower.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Called once per animation frame with the pixel deltas; either delta may be zero.
     */
    public abstract void scrollTargetBy(int deltaX, int deltaY);

    /**
     * direction is -1 or 1, the sign of the current horizontal target speed.
     */
    public abstract boolean canTargetHorizontally(int direction);

    public abstract boolean canTargetVertically(int direction);

    /**
     * Caps, in milliseconds, how long the decay after release may last.
     */
    public AutoScroller setMaxDuration(int maxDuration) {
        scrollState.setMaxDuration(maxDuration);
        return this;
    }

    /**
     * Arguments are fractions of the target's length per second; for example, 1 with a 1000 px
     * wide target gives 1 px/ms at full edge strength.
     */
    public AutoScroller setVelocityScale(float horizontal, float vertical) {
        velocityScale[0] = horizontal / 1000f;
        velocityScale[1] = vertical / 1000f;
        return this;
    }

    /**
     * Pixel caps on the width of each edge band.
     */
    public AutoScroller setMaxEdges(float horizontal, float vertical) {
        maxEdges[0] = horizontal;
        maxEdges[1] = vertical;
        return this;
    }

    /**
     * Argument is in pixels per second; it is stored per millisecond to match the frame timing.
     */
    public AutoScroller setMaxVelocity(float horizontal, float vertical) {
        maxVelocity[0] = horizontal / 1000f;
        maxVelocity[1] = vertical / 1000f;
        return this;
    }

    public AutoScroller setMinVelocity(float horizontal, float vertical) {
        minVelocity[0] = horizontal / 1000f;
        minVelocity[1] = vertical / 1000f;
        return this;
    }

    /**
     * Gives a signed speed in px/ms: the edge strength, from -1 to 1, times the full-strength
     * speed, with its size clamped between the minimum and maximum. For example, strength 0.5 and
     * full speed 1 px/ms gives 0.5, which is raised to a minimum of 0.63.
     */
    public final float computeAxisVelocity(final int axis, final float edgeValue, final float targetLength,
                                      final float crossLength) {
        final float edge = computeNormalizedEdge(edgeFraction[axis], targetLength,
                maxEdges[axis], edgeValue);
        // Returning here keeps the minimum-velocity clamp from turning "outside every band" into a
        // nonzero speed.
        if (edge == 0) {
            return 0f;
        }

        final float crossVelocityScale = velocityScale[axis];
        final float minVelocity = this.minVelocity[axis];
        final float maxVelocity = this.maxVelocity[axis];
        final float targetVelocity = crossVelocityScale * crossLength;

        // The size is clamped and the sign then restored, so the minimum and maximum apply equally
        // in both directions.
        if (edge > 0) {
            return clamp(edge * targetVelocity, minVelocity, maxVelocity);
        } else {
            return -clamp(-edge * targetVelocity, minVelocity, maxVelocity);
        }
    }

    /**
     * Subtracts the near-edge factor from the far-edge factor and passes the result through the
     * accelerate interpolator. Example: length 1000 and fraction 0.2 give a 200 px band; value 50
     * gives factor 0.75 at the near edge and 0 at the far edge, so -0.75, which t squared turns
     * into -0.5625 (scroll toward the start).
     */
    public final float computeNormalizedEdge(final float fraction, final float length, final float maxEdge,
                                        final float value) {
        // A band of zero width makes computeEdgeFactor return 0 for both edges.
        final float edge = clamp(fraction * length, 0, maxEdge);
        final float edge1 = computeEdgeFactor(value, edge);
        final float edge2 = computeEdgeFactor(length - value, edge);
        final float oppositeEdge = edge2 - edge1;

        float output;
        if (oppositeEdge < 0) {
            output = -interpolator.getInterpolation(-oppositeEdge);
        } else if (oppositeEdge > 0) {
            output = interpolator.getInterpolation(oppositeEdge);
        } else {
            // The pointer is in neither band, or equally deep in both.
            return 0f;
        }

        // Mode 2 factors grow past 1 beyond the band, so the interpolated value is capped.
        return clamp(output, -1f, 1f);
    }

    public AutoScroller setEdgeFraction(float horizontal, float vertical) {
        edgeFraction[0] = horizontal;
        edgeFraction[1] = vertical;
        return this;
    }

    /**
     * Directions come from the signs of the target speeds; an axis with zero speed is skipped.
     */
    public boolean canTargetAnyDirection() {
        final ScrollState scrollState = this.scrollState;
        final int verticalDirection = scrollState.verticalDirection();
        final int horizontalDirection = scrollState.horizontalDirection();
        if ((verticalDirection != 0 && canTargetVertically(verticalDirection)) ||
            (horizontalDirection != 0 && canTargetHorizontally(horizontalDirection))) {
            return true;
        }
        return false;
    }

    /**
     * Before the first frame, clearing animating makes the pending runnable exit without
     * scrolling. After it, releasing starts the decay, and the runnable keeps running until
     * isFinished.
     */
    public final void stopScrolling() {
        if (needsReset) {
            animating = false;
        } else {
            scrollState.releaseScroll();
        }
    }

    /**
     * Only a change from enabled to disabled stops scrolling in progress.
     */
    public AutoScroller setEnabled(boolean enabled) {
        if (this.enabled && !enabled) {
            stopScrolling();
        }
        this.enabled = enabled;
        return this;
    }

    /**
     * Builds an ACTION_CANCEL at (0, 0) stamped with the current time, delivers it straight to the
     * target's onTouchEvent, and then recycles it.
     */
    public void sendCancelEvent() {
        final long now = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        targetView.onTouchEvent(event);
        event.recycle();
    }

    /**
     * The runnable is created once and reused. needsReset makes its first run reset ScrollState.
     * The first start in a gesture is delayed; any later start runs one frame at once on the
     * calling thread.
     */
    public final void startScrolling() {
        if (scrollRunnable == null) {
            scrollRunnable = new ScrollRunnable();
        }

        animating = true;
        needsReset = true;

        if (delayConsumed || activationDelay <= 0) {
            scrollRunnable.run();
        } else {
            ViewAnimationPoster.postOnAnimationDelayed(targetView, scrollRunnable, activationDelay);
        }

        delayConsumed = true;
    }

    /**
     * Milliseconds for progress to climb from 0 to 0.5, the peak of the speed curve.
     */
    public AutoScroller setRampUpDuration(int rampUpDuration) {
        scrollState.setRampUpDuration(rampUpDuration);
        return this;
    }

    /**
     * offset is the pointer's distance inward from one edge. In modes 0 and 1 the factor falls
     * linearly from 1 at the edge to 0 at the band's inner end; with a 200 px band, offset 50
     * gives 0.75. In mode 2, offset -100 gives 0.5, and the value passes 1 farther out. Any other
     * mode gives 0.
     */
    public final float computeEdgeFactor(float offset, float leadingEdge) {
        // Guards the divisions below against a zero-width band.
        if (leadingEdge == 0) {
            return 0;
        }

        switch (edgeMode) {
            case 0:
            case 1:
                if (offset < leadingEdge) {
                    if (offset >= 0) {
                        return 1f - offset / leadingEdge;
                    } else if (animating && edgeMode == 1) {
                        return 1f;
                    }
                }
                break;

            case 2:
                if (offset < 0) {
                    return offset / -leadingEdge;
                }
                break;
        }

        return 0;
    }

    public AutoScroller setEdgeMode(int edgeMode) {
        this.edgeMode = edgeMode;
        return this;
    }

    public AutoScroller setActivationDelay(int delayMillis) {
        activationDelay = delayMillis;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            // A new gesture re-arms the cancel event and the activation delay, then falls through
            // so the down position also sets a speed.
            case MotionEvent.ACTION_DOWN:
                needsCancelEvent = true;
                delayConsumed = false;
                // Fall through
            case MotionEvent.ACTION_MOVE:
                // The band is measured on the touched view, while the speed scales with
                // targetView's size; the two views can differ.
                final float xVelocity = computeAxisVelocity(0, event.getX(),
                        view.getWidth(), targetView.getWidth());
                final float yVelocity = computeAxisVelocity(1, event.getY(),
                        view.getHeight(), targetView.getHeight());
                // Updated on every move, even while animating, so a running scroll follows the
                // pointer.
                scrollState.setTarget(xVelocity, yVelocity);

                // A pointer outside the bands gives zero speeds, so no start happens.
                if (!animating && canTargetAnyDirection()) {
                    startScrolling();
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopScrolling();
                break;
        }

        // Events are consumed only when consumeTouch is set and a scroll is animating.
        return consumeTouch && animating;
    }

    /**
     * Times come from AnimationUtils.currentAnimationTimeMillis. startTime is Long.MIN_VALUE and
     * lastUpdateTime is 0 until reset. releaseTime is -1 until release.
     */
    public static class ScrollState {
        public int releaseDuration;
        public long startTime = Long.MIN_VALUE;
        public long releaseTime = -1;
        public long lastUpdateTime = 0;
        public float targetX, targetY;
        public int deltaX = 0, deltaY = 0;
        public int rampUpDuration, maxDuration;
        public float releaseProgress;

        /**
         * Delta = target speed (px/ms) × curve(progress) × ms since the last call, truncated
         * toward zero. Example: 2 px/ms, progress 0.25 (curve 0.75) and 16 ms give 24 px.
         */
        public void computeScrollDelta() {
            if (lastUpdateTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
            final float scale = parabolicCurve(computeProgress(currentTime));
            final long elapsedSinceLastUpdate = currentTime - lastUpdateTime;
            // Stored before the delta is used, so the next frame measures from now.
            lastUpdateTime = currentTime;

            final float scalePerMs = scale * elapsedSinceLastUpdate;
            deltaX = (int) (targetX * scalePerMs);
            deltaY = (int) (targetY * scalePerMs);
        }

        /**
         * Before release, progress rises linearly from 0 to 0.5 over rampUpDuration. After release
         * it starts at 1 - releaseProgress and moves to 1 over releaseDuration. Since curve(t)
         * equals curve(1 - t), speed is continuous: released at 0.25, it resumes at 0.75 with the
         * same curve value, 0.75.
         */
        public final float computeProgress(long currentTime) {
            if (currentTime < startTime) {
                return 0;
            }

            if (releaseTime < 0 || currentTime < releaseTime) {
                return clamp(
                        ((float) (currentTime - startTime)) / rampUpDuration, 0, 1) * 0.5f;
            } else {
                final float elapsedSinceRelease = currentTime - releaseTime;
                return (1 - releaseProgress) + releaseProgress
                        * clamp(elapsedSinceRelease / releaseDuration, 0, 1);
            }
        }

        /**
         * 4t(1 - t): 0 at 0 and 1, peak 1 at 0.5.
         */
        public final float parabolicCurve(float t) {
            return -4 * t * t + t * 4;
        }

        /**
         * Sign of targetX as -1 or 1; 0/0 is NaN, which casts to 0.
         */
        public int horizontalDirection() {
            return (int) (targetX / Math.abs(targetX));
        }

        public boolean isFinished() {
            return releaseTime > 0 && AnimationUtils.currentAnimationTimeMillis()
                    > releaseTime + releaseDuration;
        }

        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        /**
         * Decay lasts as long as the scroll has run so far, capped at maxDuration; held 300 ms
         * with cap 500, it decays over 300 ms from the current progress.
         */
        public void releaseScroll() {
            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
            releaseDuration = clampInt((int) (currentTime - startTime), 0, maxDuration);
            releaseProgress = computeProgress(currentTime);
            releaseTime = currentTime;
        }

        /**
         * lastUpdateTime equals startTime, so the first delta covers the time since this reset.
         */
        public void reset() {
            startTime = AnimationUtils.currentAnimationTimeMillis();
            releaseTime = -1;
            lastUpdateTime = startTime;
            releaseProgress = 0.5f;
            deltaX = deltaY = 0;
        }

        public int getDeltaY() {
            return deltaY;
        }

        public int verticalDirection() {
            return (int) (targetY / Math.abs(targetY));
        }

        public int getDeltaX() {
            return deltaX;
        }

        /**
         * Signed speeds in pixels per millisecond, from computeAxisVelocity.
         */
        public void setTarget(float horizontal, float vertical) {
            targetX = horizontal;
            targetY = vertical;
        }

        public void setRampUpDuration(int rampUpDuration) {
            this.rampUpDuration = rampUpDuration;
        }
    }

    public class ScrollRunnable implements Runnable {
        /**
         * Runs once per animation frame and reposts itself until it clears animating. It exits at
         * once when stopScrolling cancelled it before the first frame, and it sends the pending
         * cancel event before the first delta is applied.
         */
        @Override
        public void run() {
            if (!animating) {
                return;
            }

            if (needsReset) {
                needsReset = false;
                scrollState.reset();
            }

            final ScrollState scrollState = AutoScroller.this.scrollState;
            // Clearing animating here lets the next ACTION_MOVE start a new scroll.
            if (scrollState.isFinished() || !canTargetAnyDirection()) {
                animating = false;
                return;
            }

            if (needsCancelEvent) {
                needsCancelEvent = false;
                sendCancelEvent();
            }

            scrollState.computeScrollDelta();
            final int dx = scrollState.getDeltaX();
            final int dy = scrollState.getDeltaY();
            scrollTargetBy(dx, dy);

            ViewAnimationPoster.postOnAnimation(targetView, this);
        }
    }
}
