package unnamed;

import android.content.Context;
import android.view.View;

import com.renlazo.loadingkit.LoadingOptions;

/**
 * A loader renderer: it makes its view from the options, takes new options, and runs or stops
 * its animation.
 */
public interface LoadingAnimation {
    View create(Context context, LoadingOptions options);

    void bind(LoadingOptions options);

    void start();

    void stop();
}
