package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.renlazo.loadingkit.LoadingOptions;

/**
 * A loading that covers the whole window, system bars included, on the options' background.
 */
public class FullscreenLoading extends InViewLoading {

    public void show(Activity activity, LoadingOptions options) {
        show((ViewGroup) activity.getWindow().getDecorView(), options);
    }
}
