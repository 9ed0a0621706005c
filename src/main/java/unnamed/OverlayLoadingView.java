/*
 * Loading overlay that centers an indicator above a message in a vertical container. The
 * constructor builds the view tree once, and bind reapplies a LoadingOptions to it. bind picks one
 * of three modes: a text-only animation on messageView, an indicator from LoaderFactory with a
 * fallback when a Lottie loader fails, or no indicator. For non-text modes bind never starts the
 * animation, so callers call start afterwards; stop halts both the text animation and whatever
 * loadingAnimation bind left.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlazo.loadingkit.LoadingOptions;
import com.renlazo.loadingkit.LoadingType;

public class OverlayLoadingView extends FrameLayout {

    public final LinearLayout container;
    public final FrameLayout indicatorHolder;
    public final TextView messageView;

    /**
     * Kept as fields so bind can change the indicator size and message gap in place after the
     * views are added.
     */
    public final LinearLayout.LayoutParams indicatorParams;
    public final LinearLayout.LayoutParams messageParams;

    /**
     * Set by the last bind; null in text mode or when no indicator is shown, making start a no-op.
     */
    public LoadingAnimation loadingAnimation;

    public OverlayLoadingView(Context context) {
        super(context);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);

        LayoutParams rootLp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        rootLp.gravity = Gravity.CENTER;

        indicatorHolder = new FrameLayout(context);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        messageView.setSingleLine(false);
        messageView.setMaxLines(4);
        messageView.setEllipsize(TextUtils.TruncateAt.END);

        // Default 72dp square indicator, replaced by options.sizeDp on each non-text bind.
        indicatorParams = new LinearLayout.LayoutParams(dpToPx(72), dpToPx(72));
        container.addView(indicatorHolder, indicatorParams);

        messageParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        messageParams.topMargin = dpToPx(10);
        container.addView(messageView, messageParams);

        addView(container, rootLp);
    }

    public void bind(LoadingOptions options) {
        // Black with alpha only: dimAmount is clamped to 0..1, scaled to 0..255 and shifted into
        // the top byte, e.g. 0.5 gives 127, so 0x7F000000.
        setBackgroundColor((int) (clamp01(options.dimAmount) * 255f) << 24);
        // A clickable overlay consumes touches, so views beneath it receive none.
        setClickable(options.blockTouches);

        int padding = dpToPx(options.contentPaddingDp);
        container.setPadding(padding, padding, padding, padding);
        messageParams.topMargin = dpToPx(options.gapDp);
        // Clamped to at least one line, so zero or negative values still show text.
        messageView.setMaxLines(Math.max(1, options.messageMaxLines));
        // A non-positive width leaves any max width set by an earlier bind in place.
        if (options.messageMaxWidthDp > 0) {
            messageView.setMaxWidth(dpToPx(options.messageMaxWidthDp));
        }

        // Null, empty or whitespace-only messages fall back to the default text.
        String msg = (options.message == null || options.message.trim().isEmpty())
                ? "Loading..."
                : options.message;

        // In text mode the message is the animation, so the indicator is hidden and emptied and
        // showMessage is ignored.
        if (options.showLoader && options.type == LoadingType.TEXT) {
            // Halts the previous indicator animation before the holder is emptied and the
            // reference dropped.
            stop();
            indicatorHolder.setVisibility(GONE);
            indicatorHolder.removeAllViews();

            messageView.setVisibility(VISIBLE);
            messageView.setText(msg);
            messageView.setTextColor(options.messageTextColor);

            TextLoaderHelper.start(messageView, options);
            loadingAnimation = null;
            return;
        }

        // Stops a text animation left by an earlier TEXT bind and the indicator about to be
        // replaced.
        stop();
        messageView.setVisibility(options.showMessage ? VISIBLE : GONE);
        messageView.setText(msg);
        messageView.setTextColor(options.messageTextColor);

        int size = dpToPx(options.sizeDp);
        indicatorParams.width = size;
        indicatorParams.height = size;
        // Reassigned so the changed size takes effect.
        indicatorHolder.setLayoutParams(indicatorParams);

        // Type NONE or showLoader false hides and empties the holder and clears loadingAnimation.
        boolean showIndicator = options.showLoader && options.type != LoadingType.NONE;
        indicatorHolder.setVisibility(showIndicator ? VISIBLE : GONE);

        if (showIndicator) {
            loadingAnimation = LoaderFactory.create(getContext(), options);
            View view = loadingAnimation.create(getContext(), options);

            // A Lottie loader that failed to load is replaced by the fallback loader type
            if (options.type == LoadingType.LOTTIE
                    && loadingAnimation instanceof LottieLoader
                    && ((LottieLoader) loadingAnimation).isFailed()) {

                // Keeps message, colours, layout, touch and dim settings but switches to
                // fallbackType; the fallback itself is not checked for failure.
                LoadingOptions fallback = new LoadingOptions()
                        .loader(options.fallbackType)
                        .showLoader(true)
                        .showMessage(options.showMessage)
                        .message(msg)
                        .accentColor(options.accentColor)
                        .messageTextColor(options.messageTextColor)
                        .layoutFrom(options)
                        .blockTouches(options.blockTouches)
                        .dimAmount(options.dimAmount);

                loadingAnimation = LoaderFactory.create(getContext(), fallback);
                view = loadingAnimation.create(getContext(), fallback);
            }

            // Emptied first so the holder holds only the new view.
            indicatorHolder.removeAllViews();
            indicatorHolder.addView(view);
        } else {
            indicatorHolder.removeAllViews();
            loadingAnimation = null;
        }
    }

    public void start() {
        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
    }

    public void stop() {
        // Stops the text animation too, so one call covers every mode.
        TextLoaderHelper.stop(messageView);

        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    /**
     * Rounds to nearest by adding 0.5 before truncation, e.g. 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28px.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) (dp * dm.density + 0.5f);
    }

    public final float clamp01(float v) {
        if (v < 0f) return 0f;
        if (v > 1f) return 1f;
        return v;
    }
}
