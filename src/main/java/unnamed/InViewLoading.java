package unnamed;

import android.view.ViewGroup;

import com.renlazo.loadingkit.LoadingOptions;

/**
 * A loading over one container of the screen, on the options' background, the rest staying usable.
 */
public class InViewLoading {
    private InViewLoadingView view;

    public void show(ViewGroup target, LoadingOptions options) {
        hide();
        view = new InViewLoadingView(target.getContext());
        view.bind(options);
        target.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.start();
    }

    public void hide() {
        if (view == null) return;
        view.stop();
        ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
