package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.renlazo.loadingkit.LoadingOptions;

/**
 * A loading that covers the whole window, system bars included, on the options' background.
 */
public class FullscreenLoading {
    private LoadingView3 view;

    public void show(Activity activity, LoadingOptions options) {
        hide();
        view = new LoadingView3(activity);
        view.bind(options);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.start();
    }

    public void hide() {
        if (view == null) return;
        view.stop();
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
