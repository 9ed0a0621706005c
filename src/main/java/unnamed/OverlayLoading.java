/*
 * Puts an OverlayLoadingView, wrapped in the lk_overlay layout, on top of the activity's content
 * view and starts it. hide() stops the animation and removes the wrapper.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renlazo.loadingkit.LoadingOptions;

/**
 * A loading over the screen's content on a dim scrim that takes the touches.
 */
public class OverlayLoading {
    private ViewGroup overlay;
    private OverlayLoadingView view;

    public void show(Activity activity, LoadingOptions options) {
        // Any overlay this instance still shows is removed first, so each instance has at most one
        // on screen.
        hide();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Inflating with the content view as parent but not attached gives the layout its params.
        // The wrapper is added to the content only after the loader view is inside it.
        overlay = (ViewGroup) LayoutInflater.from(activity).inflate(LayoutIds.lk_overlay, content, false);
        view = new OverlayLoadingView(activity);
        view.bind(options);
        view.messageView.setTextAppearance(LoadingKitStyles.LK_OverlayText);
        overlay.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(overlay);
        view.start();
    }

    public void hide() {
        if (overlay == null) return;
        view.stop();
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        // Clearing overlay makes later hide() calls return early.
        overlay = null;
    }
}
