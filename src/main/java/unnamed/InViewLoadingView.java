/*
 * Overlay view that shows a loader above a message, both centered in a vertical LinearLayout. bind
 * configures everything from LoadingOptions: padding, spacing, background, touch blocking, message
 * text, and either a text-only animation or a loader view built by LoaderFactory, with a fallback
 * when a LottieLoader fails. start and stop drive the current animation, so callers bind first and
 * then start. The animation field holds the loader in use.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlazo.loadingkit.LoadingOptions;
import com.renlazo.loadingkit.LoadingType;

public class InViewLoadingView extends FrameLayout {

    public final LinearLayout container;
    public final FrameLayout loaderContainer;
    public final TextView messageView;
    public final LinearLayout.LayoutParams loaderParams;
    public final LinearLayout.LayoutParams messageParams;
    /**
     * Null in text-only mode and when no loader is shown, so start then does nothing.
     */
    public LoadingAnimation animation;

    public InViewLoadingView(Context context) {
        super(context);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);

        LayoutParams rootParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rootParams.gravity = Gravity.CENTER;

        loaderContainer = new FrameLayout(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        messageView.setSingleLine(false);
        messageView.setMaxLines(4);
        messageView.setEllipsize(TextUtils.TruncateAt.END);

        loaderParams = new LinearLayout.LayoutParams(dpToPx(72), dpToPx(72));
        // Added before the message so the loader sits above it in the vertical layout.
        container.addView(loaderContainer, loaderParams);

        messageParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dpToPx(10);
        container.addView(messageView, messageParams);

        addView(container, rootParams);
    }

    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public void bind(LoadingOptions options) {
        int padding = dpToPx(options.contentPaddingDp);
        container.setPadding(padding, padding, padding, padding);
        messageParams.topMargin = dpToPx(options.gapDp);
        // Clamps to at least one line, so 0 or a negative value still shows one line.
        messageView.setMaxLines(Math.max(1, options.messageMaxLines));
        // A width of 0 or less leaves the earlier max width in place.
        if (options.messageMaxWidthDp > 0) {
            messageView.setMaxWidth(dpToPx(options.messageMaxWidthDp));
        }

        setBackgroundColor(options.backgroundColor);
        setClickable(options.blockTouches);

        // Null, empty or whitespace-only text is replaced with "Loading...".
        String message = options.message == null || options.message.trim().isEmpty()
                ? "Loading..."
                : options.message;

        // In text mode the message itself is animated: the loader slot is hidden and emptied, the
        // message is shown even when showMessage is false, and animation is cleared.
        if (options.showLoader && options.type == LoadingType.TEXT) {
            stop();
            loaderContainer.setVisibility(GONE);
            loaderContainer.removeAllViews();
            messageView.setVisibility(VISIBLE);
            messageView.setText(message);
            messageView.setTextColor(options.messageTextColor);
            TextLoaderHelper.start(messageView, options);
            animation = null;
            return;
        }

        // Stops any text animation left over from an earlier TEXT bind and the loader about to be
        // replaced.
        stop();
        messageView.setVisibility(options.showMessage ? VISIBLE : GONE);
        messageView.setText(message);
        messageView.setTextColor(options.messageTextColor);

        int loaderSize = dpToPx(options.sizeDp);
        loaderParams.width = loaderSize;
        loaderParams.height = loaderSize;
        loaderContainer.setLayoutParams(loaderParams);

        // The TEXT type with showLoader false also arrives here and, like NONE, gets no loader.
        boolean shouldShowLoader = options.showLoader && options.type != LoadingType.NONE;
        loaderContainer.setVisibility(shouldShowLoader ? VISIBLE : GONE);

        if (!shouldShowLoader) {
            loaderContainer.removeAllViews();
            animation = null;
            return;
        }

        animation = LoaderFactory.create(getContext(), options);
        View loaderView = animation.create(getContext(), options);

        // A Lottie loader that failed to load is replaced by the fallback loader type.
        if (options.type == LoadingType.LOTTIE && animation instanceof LottieLoader
                && ((LottieLoader) animation).isFailed()) {
            // The fallback keeps the message, colors, layout, background and touch setting, and
            // forces showLoader so the fallback loader is drawn.
            LoadingOptions fallback = new LoadingOptions()
                    .loader(options.fallbackType)
                    .showLoader(true)
                    .showMessage(options.showMessage)
                    .message(message)
                    .accentColor(options.accentColor)
                    .messageTextColor(options.messageTextColor)
                    .layoutFrom(options)
                    .backgroundColor(options.backgroundColor)
                    .blockTouches(options.blockTouches);
            animation = LoaderFactory.create(getContext(), fallback);
            loaderView = animation.create(getContext(), fallback);
        }

        // Clears the previous loader so the container holds exactly one view.
        loaderContainer.removeAllViews();
        loaderContainer.addView(loaderView);
    }

    /**
     * Starts only the loader animation; the text animation is started inside bind.
     */
    public void start() {
        if (animation != null) {
            animation.start();
        }
    }

    /**
     * Stops both the text animation and the loader, so one call covers either mode.
     */
    public void stop() {
        TextLoaderHelper.stop(messageView);
        if (animation != null) {
            animation.stop();
        }
    }
}
