/*
 * Vertical layout widget that shows a loading animation above an optional message, driven by one
 * mutable options object. Construction inflates the child layout, seeds default colors, reads XML
 * attributes into the options, applying a preset before the single-value overrides, and then calls
 * apply. apply rebuilds the children from the options: it sizes the renderer host and limits the
 * message, then either animates the message text alone in TEXT mode or creates a fresh renderer
 * through the factory. apply calls stop itself but starts only the text animation, so in other
 * modes callers call start after each setOptions.
 */
package com.renlazo.loadingkit.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlazo.loadingkit.CustomStyle;
import com.renlazo.loadingkit.LoadingOptions;
import com.renlazo.loadingkit.LoadingPreset;
import com.renlazo.loadingkit.LoadingPresets;
import com.renlazo.loadingkit.LoadingType;
import com.renlazo.loadingkit.LogoMode;

import com.renlazo.R;

import unnamed.LoadingViewAttrs;
import unnamed.LayoutIds;
import unnamed.LoadingAnimation;
import unnamed.LoaderFactory;
import unnamed.TextLoaderHelper;

public class LoadingView extends LinearLayout {

    /**
     * Handed out by getOptions; edits made to the returned object show only at the next apply,
     * which setOptions triggers.
     */
    private LoadingOptions opts = new LoadingOptions();

    private LinearLayout wrap;
    private FrameLayout host;
    private TextView msg;

    /**
     * Animation currently placed in host; null when no loader is shown and in TEXT mode.
     */
    private LoadingAnimation renderer;

    public LoadingView(Context c) {
        super(c);
        init(c, null);
    }

    public LoadingView(Context c, AttributeSet a) {
        super(c, a);
        init(c, a);
    }

    private void init(Context ctx, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Attaching to this puts the inflated children directly inside; apply reads host and msg
        // without null checks, so the layout must define both ids.
        LayoutInflater.from(ctx).inflate(LayoutIds.lk_loading_view, this, true);

        wrap = findViewById(R.id.lkWrap);
        host = findViewById(R.id.lkRendererHost);
        msg = findViewById(R.id.lkMessage);

        // default custom colors
        opts.accentColor = 0xFF1E88E5;      // default primary blue-ish
        opts.messageTextColor = opts.accentColor;

        if (attrs != null) {
            TypedArray a = ctx.obtainStyledAttributes(attrs, LoadingViewAttrs.LoadingView);

            // Preset first (so overrides can follow)
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_preset)) {
                // Values 1 to 8 select the named presets; 0 or any other value falls back to the
                // wave preset, for example p = 3 gives the orbit preset.
                int p = a.getInt(LoadingViewAttrs.LoadingView_lk_preset, 0);
                LoadingPreset preset =
                        p == 1 ? LoadingPreset.MODERN_SPINKIT_FADING_CIRCLE :
                                p == 2 ? LoadingPreset.MODERN_CUSTOM_RING :
                                        p == 3 ? LoadingPreset.MODERN_CUSTOM_ORBIT :
                                                p == 4 ? LoadingPreset.MODERN_TEXT_DOTS :
                                                        p == 5 ? LoadingPreset.MODERN_TEXT_TYPING :
                                                                p == 6 ? LoadingPreset.MODERN_LOGO_ROTATE :
                                                                        p == 7 ? LoadingPreset.MODERN_LOGO_RIPPLE :
                                                                                p == 8 ? LoadingPreset.MODERN_GIF_DOTS :
                                                                                        LoadingPreset.MODERN_SPINKIT_WAVE;
                // Writes the preset's fields into opts after the blue default, so any field it
                // sets replaces that default, and every attribute read below can still override
                // it.
                LoadingPresets.apply(preset, opts);
            }

            // Like the other attributes, type is assigned only when lk_type is given, so it
            // overrides a preset's type. 0 or an unknown value gives SPINKIT, and 1 to 5 give the
            // listed types.
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_type)) {
                int t = a.getInt(LoadingViewAttrs.LoadingView_lk_type, 0);
                opts.type =
                        t == 1 ? LoadingType.LOTTIE :
                                t == 2 ? LoadingType.TEXT :
                                        t == 3 ? LoadingType.LOGO_PULSE :
                                                t == 4 ? LoadingType.GIF :
                                                        t == 5 ? LoadingType.CUSTOM :
                                                                LoadingType.SPINKIT;
            }

            // getString gives null when the attribute is absent, so a missing message keeps the
            // current option.
            String m = a.getString(LoadingViewAttrs.LoadingView_lk_message);
            if (m != null) opts.message = m;

            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_showMessage)) {
                opts.showMessage = a.getBoolean(LoadingViewAttrs.LoadingView_lk_showMessage, false);
            }
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_showLoader)) {
                opts.showLoader = a.getBoolean(LoadingViewAttrs.LoadingView_lk_showLoader, false);
            }

            // accent/message color
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_accentColor)) {
                opts.accentColor = a.getColor(LoadingViewAttrs.LoadingView_lk_accentColor, 0xFF1E88E5);
                // keep the message color in sync with the accent
                opts.messageTextColor = opts.accentColor;
            }

            // Number overrides
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_sizeDp)) opts.sizeDp = a.getInt(LoadingViewAttrs.LoadingView_lk_sizeDp, 72);
            // These numbers are stored as dp and converted to pixels only in apply.
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_contentPaddingDp)) opts.contentPaddingDp = a.getInt(LoadingViewAttrs.LoadingView_lk_contentPaddingDp, 8);

            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_gapDp)) opts.gapDp = a.getInt(LoadingViewAttrs.LoadingView_lk_gapDp, 10);
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_messageMaxWidthDp)) opts.messageMaxWidthDp = a.getInt(LoadingViewAttrs.LoadingView_lk_messageMaxWidthDp, 560);
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_messageMaxLines)) opts.messageMaxLines = a.getInt(LoadingViewAttrs.LoadingView_lk_messageMaxLines, 4);

            // String overrides
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_lottieAssetName)) opts.lottieAssetName = a.getString(LoadingViewAttrs.LoadingView_lk_lottieAssetName);
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_gifAssetName)) opts.gifAssetName = a.getString(LoadingViewAttrs.LoadingView_lk_gifAssetName);

            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_gifLoop)) opts.gifLoop = a.getBoolean(LoadingViewAttrs.LoadingView_lk_gifLoop, true);

            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_customStyle)) {
                // Values 1 to 3 pick the named styles; 0 or any other value gives RING_PULSE.
                int cs = a.getInt(LoadingViewAttrs.LoadingView_lk_customStyle, 0);
                opts.customStyle =
                        cs == 1 ? CustomStyle.BARS_WAVE :
                                cs == 2 ? CustomStyle.DOTS_ORBIT :
                                        cs == 3 ? CustomStyle.ARC_SPINNER :
                                                CustomStyle.RING_PULSE;
            }

            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_logoRes)) opts.logoResId = a.getResourceId(LoadingViewAttrs.LoadingView_lk_logoRes, 0);
            if (a.hasValue(LoadingViewAttrs.LoadingView_lk_logoMode)) {
                // Values 1 to 4 pick ROTATE, BOUNCE, GLOW and RIPPLE; 0 or any other value gives
                // PULSE.
                int lm = a.getInt(LoadingViewAttrs.LoadingView_lk_logoMode, 0);
                opts.logoMode =
                        lm == 1 ? LogoMode.ROTATE :
                                lm == 2 ? LogoMode.BOUNCE :
                                        lm == 3 ? LogoMode.GLOW :
                                                lm == 4 ? LogoMode.RIPPLE :
                                                        LogoMode.PULSE;
            }

            // Recycled before apply; no attribute is read after this point.
            a.recycle();
        }

        // Runs for both constructors, so a view built in code without attributes shows the
        // defaults at once.
        apply();
    }

    public LoadingOptions getOptions() { return opts; }

    public void setOptions(LoadingOptions o) {
        // A null argument keeps the current options but still reapplies them, which rebuilds the
        // renderer.
        if (o != null) opts = o;
        apply();
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which casts to
     * 28.
     */
    private int dp(int dp) {
        float d = getResources().getDisplayMetrics().density;
        return (int) (dp * d + 0.5f);
    }

    /**
     * Rebuilds everything from opts on each call; any existing renderer is stopped and replaced
     * even when the type is unchanged.
     */
    private void apply() {
        if (wrap != null) {
            int pad = dp(opts.contentPaddingDp);
            wrap.setPadding(pad, pad, pad, pad);
        }

        // Renderer size
        ViewGroup.LayoutParams lp = host.getLayoutParams();
        // The host is sized only when inflation gave it layout params; with null, sizeDp has no
        // effect.
        if (lp != null) {
            lp.width = dp(opts.sizeDp);
            lp.height = dp(opts.sizeDp);
            host.setLayoutParams(lp);
        }

        // Gap between renderer and message
        ViewGroup.LayoutParams tlp = msg.getLayoutParams();
        // The gap is set only when the message's parent gives margin params; otherwise gapDp has
        // no effect.
        if (tlp instanceof MarginLayoutParams) {
            MarginLayoutParams mlp = (MarginLayoutParams) tlp;
            mlp.topMargin = dp(opts.gapDp);
            msg.setLayoutParams(mlp);
        }

        // Message constraints
        msg.setMaxLines(Math.max(1, opts.messageMaxLines));
        // A width of 0 or less leaves the TextView's current max width in place.
        if (opts.messageMaxWidthDp > 0) {
            msg.setMaxWidth(dp(opts.messageMaxWidthDp));
        }

        // Message content
        String text = (opts.message == null || opts.message.trim().isEmpty()) ? "Loading..." : opts.message;

        // TEXT loader mode: show ONLY animated text (no renderer)
        if (opts.showLoader && opts.type == LoadingType.TEXT) {
            // TEXT mode stops and discards any renderer, so start and stop see null and the text
            // helper alone animates.
            stop();
            host.setVisibility(View.GONE);
            host.removeAllViews();
            renderer = null;

            msg.setVisibility(View.VISIBLE);
            msg.setText(text);
            msg.setTextColor(opts.messageTextColor);

            // Returning here skips the renderer branch; in this mode the message shows even when
            // showMessage is false.
            TextLoaderHelper.start(msg, opts);
            return;
        }

        // Normal modes: the text animation and the renderer about to be replaced are stopped.
        stop();

        // showMessage controls visibility only outside TEXT mode.
        msg.setVisibility(opts.showMessage ? View.VISIBLE : View.GONE);
        msg.setText(text);
        msg.setTextColor(opts.messageTextColor);

        // A showLoader of false or the NONE type hides the host and drops the renderer in the else
        // branch.
        boolean shouldShowLoader = opts.showLoader && opts.type != LoadingType.NONE;
        host.setVisibility(shouldShowLoader ? View.VISIBLE : View.GONE);

        if (shouldShowLoader) {
            // A new renderer is made on each apply; the old one was stopped above and its view is
            // removed just below.
            renderer = LoaderFactory.create(getContext(), opts);
            // The renderer builds its own view from the same options; that view becomes the host's
            // only child.
            View v = renderer.create(getContext(), opts);

            host.removeAllViews();
            host.addView(v);
        } else {
            host.removeAllViews();
            renderer = null;
        }
    }

    public void start() {
        // Does nothing when there is no renderer, including TEXT mode, where apply starts the text
        // animation instead.
        if (renderer != null) renderer.start();
    }

    public void stop() {
        // The text animation is stopped on every call, so stop also ends TEXT mode even though
        // renderer is null there.
        TextLoaderHelper.stop(msg);
        if (renderer != null) renderer.stop();
    }
}
