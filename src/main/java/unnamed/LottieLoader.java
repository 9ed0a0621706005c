/*
 * Loads a Lottie composition from the app's assets when bound and loops it forever. A null, blank
 * or unloadable asset sets failed instead, and start() then plays nothing. OverlayLoadingView
 * reads isFailed() right after create() to decide whether to swap in the fallback loader.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.renlazo.loadingkit.LoadingOptions;

/**
 * A Lottie animation from the app's assets. isFailed tells the hosts to fall back when the asset
 * can't be loaded.
 */
public class LottieLoader implements LoadingAnimation {
    public LottieAnimationView view;
    public boolean failed;

    @Override
    public View create(Context context, LoadingOptions options) {
        view = new LottieAnimationView(context);
        bind(options);
        return view;
    }

    @Override
    public void bind(LoadingOptions options) {
        String asset = options.lottieAssetName;
        LottieResult<LottieComposition> result = asset == null || asset.trim().isEmpty() ? null
                : LottieCompositionFactory.fromAssetSync(view.getContext(), asset);
        // A missing asset name or a result with no composition both count as failure.
        failed = result == null || result.getValue() == null;
        if (!failed) {
            view.setComposition(result.getValue());
            view.setRepeatCount(LottieDrawable.INFINITE);
        }
    }

    public boolean isFailed() {
        return failed;
    }

    @Override
    public void start() {
        if (!failed) view.playAnimation();
    }

    @Override
    public void stop() {
        // The animation is cancelled even after a failed load.
        view.cancelAnimation();
    }
}
