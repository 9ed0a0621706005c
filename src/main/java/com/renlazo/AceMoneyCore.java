/*
 * Drives a step-by-step wizard over a flipper of pages. A route maps each position to a flipper
 * child index, and a parallel StepData list supplies the text shown for each position. next and
 * previous move the position, subject to a time lock and the listener's validation. They then show
 * the mapped page, refresh the text views and counter, and move the optional segment bar.
 * Navigation does nothing until applyRoute has run, through setRoute or restoreState, since both
 * moves return early while route is null. saveState and restoreState carry the route and position
 * through a Bundle under two fixed keys.
 */
package com.renlazo;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * Small orchestrator that binds {@link AnimatedStepFlipper} and
 * {@link AnimatedStepBar} together.
 *
 * <p>
 * Responsibilities:
 * <ul>
 * <li>It keeps route state (current step position).</li>
 * <li>It delegates rendering to {@link AnimatedStepFlipper} and
 * {@link AnimatedStepBar}.</li>
 * <li>It exposes simple wizard controls: {@link #next()},
 * {@link #previous()}, {@link #restoreState(Bundle, List)},
 * {@link #saveState(Bundle)}.</li>
 * </ul>
 */
public class AceMoneyCore {

    /**
     * Callback interface used to influence and observe step progression.
     */
    public interface StepListener {
        /** Return {@code false} to block moving forward from {@code stepIndex}. */
        boolean onValidateStep(int stepIndex);

        /** Called when user attempts to advance from the last step. */
        void onFlowCompleted();
    }

    /**
     * Marker interface accepted by the constructor; it declares no callbacks.
     */
    public interface StepHost {

    }

    /**
     * Text for one route position; updateUi shows title in both the primary and secondary views
     * and description in the description view.
     */
    @SuppressWarnings("ClassCanBeRecord")
    public static final class StepData {
        public final String title;
        public final String description;

        public StepData(String title, String description) {
            this.title = title;
            this.description = description;
        }
    }

    private final AnimatedStepFlipper flipper;
    private final AnimatedStepBar progressBar;
    private final TextView primaryView;
    private final TextView secondaryView;
    private final TextView descriptionView;
    private final TextView counterView;
    /**
     * Minimum milliseconds between accepted moves, never negative because the constructor clamps
     * it; 0 turns the lock off.
     */
    private final int lockDurationMs;

    private StepListener listener;
    /**
     * Private copy of the page indices, where position i shows flipper child route[i]; null until
     * the first applyRoute.
     */
    private int[] route;
    /**
     * Position within route, not a flipper child index; next, previous, applyRoute and
     * restoreState keep it in 0..route.length-1.
     */
    private int currentIndex;
    /**
     * Uptime of the last accepted move, or 0 meaning there is nothing to lock against.
     */
    private long lastMoveTime;

    /**
     * Same length as route once set; every element must be a StepData because updateUi casts it,
     * and the list is held as given, not copied.
     */
    private List stepData;

    // Constructor
    private AceMoneyCore(AnimatedStepFlipper flipper, AnimatedStepBar progressBar,
            TextView primaryView, TextView secondaryView, TextView descriptionView, TextView counterView,
            StepListener listener, StepHost host, int lockDurationMs) {
        this.flipper = flipper;
        this.progressBar = progressBar;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.descriptionView = descriptionView;
        this.counterView = counterView;
        this.listener = listener;
        this.lockDurationMs = Math.max(0, lockDurationMs);
        this.currentIndex = 0;
        this.lastMoveTime = 0L;
    }

    // Initialize
    /**
     * Programmatically sets the step route.
     *
     * @throws IllegalArgumentException when route is empty or data size does not
     *                                  match route size
     */
    public void setRoute(int[] route, List data) {
        // Resetting puts the new route at position 0 with the lock cleared.
        applyRoute(route, data, true);
    }

    /**
     * Restores route and position saved by {@link #saveState(Bundle)}.
     *
     * @return {@code true} when the saved state was applied
     */
    public boolean restoreState(Bundle bundle, List restoredRoute) {
        if (bundle == null) {
            return false;
        }

        // Any missing, empty or out-of-range saved value rejects the whole restore before any
        // field changes.
        int[] restoredPages = bundle.getIntArray("step_flow_route");
        if (restoredPages == null || restoredPages.length == 0) {
            return false;
        }

        int restoredPosition = bundle.getInt("step_flow_route_position", 0);
        if (restoredPosition < 0 || restoredPosition >= restoredPages.length) {
            return false;
        }

        // A replacement data list must match the saved route's length; the route is reapplied only
        // if it differs, and the position applyRoute clamps is then overwritten below.
        if (restoredRoute != null) {
            if (restoredRoute.size() != restoredPages.length) {
                return false;
            }

            if (route == null || !Arrays.equals(route, restoredPages)) {
                applyRoute(restoredPages, restoredRoute, false);
            }
        } else if (route == null || !Arrays.equals(route, restoredPages)) {
            // Without data, a restore only works onto the identical route already applied, since
            // no StepData would match otherwise.
            return false;
        }

        currentIndex = restoredPosition;
        // Jumps without animation, then clears the lock so the first move after a restore is not
        // refused.
        displayPage(false, false);
        updateUi();
        clearMoveTime();
        return true;
    }

    /** Moves one route-position forward when guards allow it. */
    public void next() {
        // Guards run in order: no route, active lock, then the listener's veto for the page now
        // shown.
        if (route == null || route.length == 0) {
            return;
        }
        if (isLocked()) {
            return;
        }

        int pageIndex = route[currentIndex];
        // Validation runs before the last-step check, so the listener can also block completion.
        if (listener != null && !listener.onValidateStep(pageIndex)) {
            return;
        }

        // E.g. a 3-entry route at position 2 does not advance; with a listener, onFlowCompleted is
        // called and the lock starts, so a quick second tap is refused while lockDurationMs is
        // above 0, and without a listener the call does nothing.
        boolean isLastStep = currentIndex >= route.length - 1;
        if (isLastStep) {
            if (listener != null) {
                markMoved();
                listener.onFlowCompleted();
            }
            return;
        }

        currentIndex++;
        // Forward direction makes slide transitions bring the new page in from the right edge.
        showCurrentPage(true);
        updateUi();
        markMoved();
    }

    /** Moves one route-position backward when lock guard allows it. */
    public boolean previous() {
        // False means no step was taken: at position 0, with no route, or while locked; moving
        // back asks the listener nothing.
        if (route == null || currentIndex <= 0) {
            return false;
        }
        if (isLocked()) {
            return false;
        }
        currentIndex--;
        showCurrentPage(false);
        updateUi();
        markMoved();
        return true;
    }

    /** Persists the current route and current index into {@code out}. */
    public void saveState(Bundle out) {
        // Nothing is written before a route exists, and restoreState returns false for such a
        // bundle.
        if (out == null || route == null)
            return;
        out.putIntArray("step_flow_route", route);
        out.putInt("step_flow_route_position", currentIndex);
    }

    // Internals
    /**
     * Applies route data and optionally resets navigation.
     *
     * @throws IllegalArgumentException when route/data is invalid
     */
    public void applyRoute(int[] rawRoute, List data, boolean resetPosition) {
        // Both checks throw before any field changes, so a rejected route leaves the previous one
        // in place.
        if (rawRoute == null || rawRoute.length == 0) {
            throw new IllegalArgumentException("Route must contain at least one page index.");
        }
        if (data == null || data.size() != rawRoute.length) {
            throw new IllegalArgumentException("StepData list size must match route length.");
        }

        // The array is copied so later edits to the caller's array cannot alter navigation.
        route = Arrays.copyOf(rawRoute, rawRoute.length);
        stepData = data;

        if (resetPosition) {
            currentIndex = 0;
            clearMoveTime();
        } else {
            // Keeping the position clamps it to the new last index, e.g. position 4 on a new
            // 3-entry route becomes 2.
            currentIndex = Math.min(currentIndex, route.length - 1);
        }

        // The bar is rebuilt with one segment per position before updateUi marks the current one.
        if (progressBar != null) {
            progressBar.setupSteps(route.length);
        }
        // Never animated here; showPage ignores a route entry outside the flipper's children,
        // leaving the old page visible.
        displayPage(false, false);
        updateUi();
    }

    private void configureAnimation(boolean animated, AnimatedStepFlipper.AnimType animType,
            int duration) {
        flipper.setAnimationEnabled(animated);
        flipper.setAnimType(animType);
        flipper.setDuration(duration);
        if (progressBar != null) {
            progressBar.setAnimationEnabled(animated);
            progressBar.setDuration(duration);
        }
    }

    // utilities
    private void markMoved() {
        lastMoveTime = SystemClock.uptimeMillis();
    }

    private void clearMoveTime() {
        lastMoveTime = 0L;
    }

    private boolean isLocked() {
        if (lockDurationMs <= 0) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        // E.g. lockDurationMs 500 and last move at uptime 10000: at 10300 the 300 ms gap is under
        // 500 so moves are refused, and from 10500 they pass.
        return lastMoveTime > 0L && (now - lastMoveTime) < lockDurationMs;
    }

    private void showCurrentPage(boolean forward) {
        // Animation follows the flipper's own flag, which configureAnimation sets at build time.
        displayPage(forward, flipper.isAnimated());
    }

    private void displayPage(boolean forward, boolean animated) {
        flipper.showPage(route[currentIndex], forward, animated);
    }

    // render UI
    /**
     * Pushes current route position/data into attached views.
     */
    private void updateUi() {
        // Text views change only when a StepData exists for the position; the counter and bar
        // update regardless.
        if (stepData != null && currentIndex < stepData.size()) {
            StepData current = (StepData) stepData.get(currentIndex);
            if (primaryView != null) {
                primaryView.setText(current.title);
            }
            if (secondaryView != null) {
                secondaryView.setText(current.title);
            }
            if (descriptionView != null) {
                descriptionView.setText(current.description);
            }
        }

        int totalSteps = route != null ? route.length : 0;
        if (counterView != null && totalSteps > 0) {
            // One-based, e.g. position 1 of a 4-entry route shows "Step 2 / 4".
            counterView.setText("Step " + (currentIndex + 1) + " / " + totalSteps);
        }

        if (progressBar != null) {
            progressBar.setCurrentStep(currentIndex);
        }
    }

    // Support
    /** Builder for core orchestration. */
    public static final class Builder {
        private final AnimatedStepFlipper flipper;
        private AnimatedStepBar progressBar;
        public TextView primaryView;
        private TextView secondaryView;
        private TextView descriptionView;
        private TextView counterView;
        private StepListener listener;
        private boolean animated = true;
        private AnimatedStepFlipper.AnimType animType = AnimatedStepFlipper.AnimType.SLIDE;
        /**
         * Defaults are animated SLIDE transitions of 450 ms, and lockDuration stays 500 ms since
         * no builder method changes it.
         */
        private int duration = 450;
        private int lockDuration = 500;

        /**
         * The flipper is the only required piece; the bar, views and listener may stay null, and
         * each use of them is null-checked.
         */
        public Builder(AnimatedStepFlipper flipper) {
            if (flipper == null) {
                throw new IllegalArgumentException("flipper is required.");
            }
            this.flipper = flipper;
        }

        public Builder(AnimatedStepFlipper flipper, AnimatedStepBar progressBar) {
            this(flipper);
            this.progressBar = progressBar;
        }

        public Builder secondaryView(TextView textView) {
            this.secondaryView = textView;
            return this;
        }

        public Builder descriptionView(TextView textView) {
            this.descriptionView = textView;
            return this;
        }

        public Builder counterView(TextView textView) {
            this.counterView = textView;
            return this;
        }

        public Builder listener(StepListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder animType(AnimatedStepFlipper.AnimType animType) {
            this.animType = animType;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public AceMoneyCore build() {
            AceMoneyCore core = new AceMoneyCore(flipper, progressBar, primaryView, secondaryView,
                    descriptionView, counterView, listener, null, lockDuration);
            // Runs after construction so the flipper and bar take the builder's animation
            // settings, replacing their own.
            core.configureAnimation(animated, animType, duration);
            return core;
        }
    }
}
