/*
 * Keeps a view visually in place while a window insets animation runs, then slides it to its new
 * layout position. onPrepare records the view's on-screen Y before the change, and onStart
 * measures the new Y and offsets the view back to the old spot. onProgress eases that offset
 * toward zero, and onEnd clears it. The three fields carry state between these calls, so onPrepare
 * must run before onStart.
 */
package unnamed;

import android.view.View;

import java.util.List;

public class ViewTranslationBehavior extends InsetsAnimation.Callback {

    public final View view;
    /**
     * Stays 0 until onPrepare runs; an onStart without it would compute the offset from 0.
     */
    public int lastScreenY;
    public int translationY;
    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the Y coordinate.
     */
    public final int[] screenLocation = new int[2];

    public ViewTranslationBehavior(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
        view.getLocationOnScreen(screenLocation);
        int currentScreenY = screenLocation[1];
        // Old minus new position. For example, if the view sat at Y 1500 before the insets change
        // and at 900 after layout, the offset is 600. Translating by 600 puts it back where it
        // appeared before.
        int offset = translationY = lastScreenY - currentScreenY;
        view.setTranslationY(offset);
        return bounds;
    }

    @Override
    public InsetsState onProgress(
            InsetsState insets, List runningAnimations) {
        // Move the translation towards zero with the progress of the first matching animation.
        for (InsetsAnimation animation : (List<InsetsAnimation>) runningAnimations) {
            // Only an animation whose type mask shares a bit with InsetsState.Type.mask() drives
            // the view. Unrelated insets animations are skipped, and the break stops after the
            // first match.
            if ((animation.getTypeMask()
                    & InsetsState.Type.mask())
                    != 0) {
                float offset = Interpolation
                        .lerp(
                                translationY, 0, animation.getProgress());
                view.setTranslationY(offset);
                break;
            }
        }
        return insets;
    }

    @Override
    public void onPrepare(InsetsAnimation animation) {
        view.getLocationOnScreen(screenLocation);
        // Captured before layout changes, so this is the position the view should appear to hold
        // when the animation starts.
        lastScreenY = screenLocation[1];
    }

    @Override
    public void onEnd(InsetsAnimation animation) {
        // Resets regardless of progress, so the view ends exactly at its laid-out position even if
        // the last onProgress stopped short.
        view.setTranslationY(0);
    }
}
