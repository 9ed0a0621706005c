/*
 * Shows a centered loading message in a TextView and animates it in one of three ways chosen by
 * options.textMode: cycling trailing dots, a typewriter reveal with a pause, or a lighter band
 * swept across the text by a shader. create builds the view, runs bind to set text, color and line
 * limits, then builds the one animator for that mode. start restarts whatever animators exist, and
 * stop cancels them and removes the shader. bind replaces the shared message field, and each
 * running update listener rereads it on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.renlazo.loadingkit.LoadingOptions;
import com.renlazo.loadingkit.TextMode;

/**
 * Animated text based loading message.
 * You can control animation behavior from LoadingOptions:
 *  - textMode: DOTS / TYPING, anything else uses a shimmer
 *  - textAnimDurationMs: how long the text animation takes
 *  - shimmerDurationMs: shimmer sweep speed
 */
public class AnimatedTextIndicator implements LoadingAnimation {

    /**
     * Null until create runs; bind and start return early while it is null.
     */
    public TextView textView;
    public String message = "Loading...";
    /**
     * create sets all three to null and then builds only the one for the chosen mode.
     */
    public ValueAnimator dotsAnimator;
    public ValueAnimator typingAnimator;
    public ValueAnimator shimmerAnimator;
    /**
     * Rebuilt by applyShimmerGradient on each shimmer frame; shimmerMatrix is reused to slide it.
     */
    public LinearGradient shimmerGradient;
    public Matrix shimmerMatrix;

    @Override
    public View create(Context context, LoadingOptions options) {
        textView = new TextView(context);
        textView.setTextSize(16f);
        textView.setGravity(Gravity.CENTER);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Runs before any animator is built, so startTypingAnimation sizes its timing from the
        // message set here.
        bind(options);

        // TextMode-based visual animation
        dotsAnimator = null;
        typingAnimator = null;
        shimmerAnimator = null;

        // Resolved exactly as bind does: null means DOTS, and any mode other than DOTS or TYPING
        // means shimmer.
        TextMode mode = options.textMode != null ? options.textMode : TextMode.DOTS;
        if (mode == TextMode.DOTS) {
            startDotsAnimation(options);

        } else if (mode == TextMode.TYPING) {
            startTypingAnimation(options);

        } else { // shimmer
            startShimmerAnimation(options);

        }

        return textView;
    }

    @Override
    public void bind(LoadingOptions options) {
        // Before create the call is ignored, and message keeps its previous value.
        if (textView == null) return;

        String msg = options.message;
        if (msg == null || msg.trim().isEmpty()) msg = "Loading...";
        message = msg;
        // A messageTextColor of 0 falls back to accentColor; when both are 0 the TextView keeps
        // its default color.
        int color = options.messageTextColor != 0 ? options.messageTextColor : options.accentColor;
        if (color != 0) textView.setTextColor(color);
        // Allow multi-line message text; DOTS mode switches back to a single line.
        textView.setSingleLine(false);
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Running animators read message on every frame, so their next frame shows the new text.
        TextMode mode = options.textMode != null ? options.textMode : TextMode.DOTS;
        if (mode == TextMode.TYPING) {
            // Typewriter effect starts from an empty, non-ellipsized text.
            textView.setEllipsize(null);
            textView.setText("");
        } else if (mode == TextMode.DOTS) {
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Trailing periods are stripped so the dots animator can add its own, e.g.
            // "Loading..." shows as "Loading" until the first frame.
            textView.setText(message.replaceAll("\\.+$", ""));
        } else {
            textView.setText(message);
        }
    }

    @Override public void start() {
        if (textView == null) return;
        stop();
        if (dotsAnimator != null) dotsAnimator.start();
        if (typingAnimator != null) typingAnimator.start();
        if (shimmerAnimator != null) shimmerAnimator.start();
    }

    @Override public void stop() {
        if (dotsAnimator != null) dotsAnimator.cancel();
        if (typingAnimator != null) typingAnimator.cancel();
        if (shimmerAnimator != null) shimmerAnimator.cancel();
        // Without this the last shimmer gradient would keep coloring the text after stop.
        if (textView != null) textView.getPaint().setShader(null);
    }

    public final void startDotsAnimation(LoadingOptions options) {
        // Animate by cycling the trailing dots.
        // Values 0 to 3 choose how many dots are shown, each for a quarter of the cycle (4, at the
        // cycle's very end, also shows three), and the cycle repeats forever.
        dotsAnimator = ValueAnimator.ofInt(0,4);
        dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // At least 300 ms per cycle; with a textAnimDurationMs of 1000 each dot count shows for
        // 250 ms.
        dotsAnimator.setDuration(Math.max(300L, options.textAnimDurationMs));
        dotsAnimator.setInterpolator(new LinearInterpolator());
        dotsAnimator.addUpdateListener(anim -> {
            int count = (int) anim.getAnimatedValue();
            String dots;
            if (count == 0) dots = "";
            else if (count == 1) dots = ".";
            else if (count == 2) dots = "..";
            else dots = "...";
            if (textView != null) textView.setText(message.replaceAll("\\.+$", "") + dots);
        });
    }

    public final void startTypingAnimation(LoadingOptions options) {
        // Typewriter effect: reveal characters progressively.
        final String msg = message;
        // At least 35 ms per character. For example, 1000 ms over the 10-character "Loading..."
        // gives 100 ms, so typing takes 1000 ms and a full cycle 1700 ms with the hold. 300 ms
        // over 20 characters gives 15 ms, which is raised to 35.
        final long perChar = Math.max(35L, options.textAnimDurationMs / Math.max(1, msg.length()));
        final long typingDuration = perChar * msg.length();
        final long holdAtEnd = 700L;
        final long totalDuration = typingDuration + holdAtEnd;
        typingAnimator = ValueAnimator.ofFloat(0f, 1f);
        typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        typingAnimator.setRepeatMode(ValueAnimator.RESTART);
        typingAnimator.setDuration(totalDuration);
        typingAnimator.setInterpolator(new LinearInterpolator());
        typingAnimator.addUpdateListener(anim -> {
            float progress = (float) anim.getAnimatedValue();
            // Converts progress to milliseconds into the cycle; after typingDuration the whole
            // message stays up until the cycle restarts from empty text.
            long currentTime = (long) (progress * (typingDuration + holdAtEnd));
            int chars;
            if (currentTime <= typingDuration) {
                // Characters shown = elapsed time / perChar, capped at the length of the current
                // message (the timing follows the message of create).
                chars = (int) Math.min(message.length(), currentTime / Math.max(1L, perChar));
            } else {
                chars = message.length();
            }
            if (textView != null) {
                textView.setText(message.substring(0, Math.min(chars, message.length())));
            }
        });
    }

    public final void startShimmerAnimation(LoadingOptions options) {
        // Shader-based highlight swept across the text.
        shimmerMatrix = new Matrix();
        shimmerAnimator = ValueAnimator.ofFloat(0f, 1f);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shimmerAnimator.setInterpolator(new LinearInterpolator());
        shimmerAnimator.setDuration(Math.max(600L, options.shimmerDurationMs));
        shimmerAnimator.addUpdateListener(anim -> {
            float progress = (float) anim.getAnimatedValue();
            if (textView == null) return;
            int width = textView.getWidth();
            if (width <= 0) return;
            // Rebuilt every frame so it follows the current text color and width.
            applyShimmerGradient(width);
            // Slides the gradient by an offset that runs from -width up to +width; with width 200
            // its band moves from x -400..-200 to x 0..200.
            shimmerMatrix.setTranslate(-width + (width * 2f * progress), 0f);
            shimmerGradient.setLocalMatrix(shimmerMatrix);
            textView.invalidate();
        });
        // Runs later on the view's message queue, so the shader can already be set before the
        // first frame if the view has a width by then.
        textView.post(() -> {
            if (textView == null) return;
            int width = textView.getWidth();
            if (width > 0) applyShimmerGradient(width);
        });
    }

    public final void applyShimmerGradient(int width) {
        if (textView == null) return;
        int base = textView.getCurrentTextColor();
        // Alpha is kept; each color channel moves 55% of the way to 255, e.g. red 100 becomes 100
        // + 155 × 0.55 = 185.25, truncated to 185.
        int r = (base >>> 16) & 0xFF;
        int g = (base >>> 8) & 0xFF;
        int b = base & 0xFF;
        float whiteBlend = 0.55f;
        int r2 = Math.max(0, Math.min(255, (int)(r + (255 - r) * whiteBlend)));
        int g2 = Math.max(0, Math.min(255, (int)(g + (255 - g) * whiteBlend)));
        int b2 = Math.max(0, Math.min(255, (int)(b + (255 - b) * whiteBlend)));
        int highlight = ((base >>> 24) & 0xFF) << 24 | (r2 << 16) | (g2 << 8) | b2;
        // Band from x -width to 0 with the highlight in its middle; CLAMP paints the base color
        // beyond both ends.
        shimmerGradient = new LinearGradient(
                -width, 0,
                0, 0,
                new int[]{base, highlight, base},
                new float[]{0f, 0.5f, 1f},
                Shader.TileMode.CLAMP
        );
        textView.getPaint().setShader(shimmerGradient);
    }
}
