/*
 * A Material button that styles itself in one of four modes (solid, outlined, rounded, soft) and
 * can swap its label for a spinning progress indicator. Colors and flags come from XML attributes
 * or defaults in init, and applyStyle turns them into tint, text color, stroke, corner radius and
 * elevation. When the button is disabled outside loading, the current colors are snapshotted and
 * replaced with grey, and restoreStyle puts the snapshot back. Loading snapshots text, icon and
 * enabled state, fades the content out and in around the swap, and stopLoading reverses it the
 * same way. Every click passes through one internal listener that ignores loading or disabled
 * states and can open a popup menu instead of calling the user's listener.
 */
package com.renlazo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.button.MaterialButton;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public class UniversalButton extends MaterialButton {

    public static final int MODE_SOLID = 0;
    public static final int MODE_OUTLINED = 1;
    public static final int MODE_ROUNDED = 2;
    public static final int MODE_SOFT = 3;

    public static final int ICON_GRAVITY_TEXT_BOTTOM_COMPAT = 34;

    /**
     * Read by applyStyle's switch; a value outside MODE_SOLID to MODE_SOFT matches no case, so no
     * mode colors, stroke or radius are applied.
     */
    public int buttonMode = MODE_SOLID;

    public int solidColor;
    public int outlineColor;
    public int loadingColor;

    /**
     * Pixel values; dp(12) and dp(1) when not given in XML.
     */
    public int cornerRadius;
    public int strokeWidth;

    public ColorStateList rippleColor;

    public boolean isLoading;
    public CircularProgressDrawable loadingDrawable;

    /**
     * True when the XML layout sets the attribute itself; applyStyle then leaves that property
     * alone instead of overwriting it with mode colors.
     */
    public boolean hasBackgroundTintAttr;
    public boolean hasTextColorAttr;
    public boolean hasBackgroundAttr;

    /**
     * Snapshot taken by applyDisabledStyle just before greying, held only while
     * isDisabledStyleApplied is true.
     */
    public ColorStateList savedBackgroundTint;
    public ColorStateList savedTextColors;
    public ColorStateList savedIconTint;
    public ColorStateList savedStrokeColor;
    public boolean isDisabledStyleApplied;

    /**
     * Snapshot taken by startLoading and written back by stopLoading once the spinner fades out.
     */
    public CharSequence originalText;
    public Drawable originalIcon;
    public ColorStateList originalIconTint;
    public int originalIconPadding;
    public int originalIconSize;
    public int originalIconGravity;
    public ColorStateList originalTextColor;
    public boolean wasEnabled;
    public boolean wasClickable;

    /**
     * -1 means no custom padding, so MaterialButton's own icon padding is kept.
     */
    public int iconPadding;

    public boolean dropdownMode;
    public int dropdownMenuRes;

    public ValueAnimator alphaAnimator;

    public interface AsyncClickListener {
    }

    /**
     * The view's minimum size as read at the start of init; loading raises the minimum to the
     * current size and stopLoading lowers it back to these.
     */
    public int minWidth;
    public int minHeight;

    public UniversalButton(Context context) {
        super(context);
        init(context, null);
    }

    public UniversalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UniversalButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final boolean hasAttribute(AttributeSet attrs, String namespace, String attrName) {
        return attrs.getAttributeValue(namespace, attrName) != null;
    }

    public final void init(Context context, AttributeSet attrs) {
        // Read before any styling, so these are the minimums from XML or the theme.
        minWidth = getMinWidth();
        minHeight = getMinHeight();

        int defaultSolidColor = ContextCompat.getColor(context, R.color.ub_default_solid);
        int defaultOutlineColor = ContextCompat.getColor(context, R.color.ub_default_outline);
        int defaultLoadingColor = ContextCompat.getColor(context, R.color.ub_default_loading);
        ColorStateList defaultRippleColor = ContextCompat.getColorStateList(context, R.color.ub_ripple_color);

        if (attrs != null) {
            // Raw XML lookups, not styled values: a tint set in a style or theme does not set
            // these flags. backgroundTint is checked in both the app and android namespaces, the
            // other two only in android.
            hasBackgroundTintAttr = hasAttribute(attrs, "http://schemas.android.com/apk/res-auto", "backgroundTint") ||
                    hasAttribute(attrs, "http://schemas.android.com/apk/res/android", "backgroundTint");
            hasTextColorAttr = hasAttribute(attrs, "http://schemas.android.com/apk/res/android", "textColor");
            hasBackgroundAttr = hasAttribute(attrs, "http://schemas.android.com/apk/res/android", "background");

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UniversalButton);
            try {
                // btn_mode wins when both spellings are present; buttonMode is the fallback.
                if (a.hasValue(R.styleable.UniversalButton_btn_mode)) {
                    buttonMode = a.getInt(R.styleable.UniversalButton_btn_mode, MODE_SOLID);
                } else {
                    buttonMode = a.getInt(R.styleable.UniversalButton_buttonMode, MODE_SOLID);
                }

                isLoading = a.getBoolean(R.styleable.UniversalButton_isLoading, false);
                cornerRadius = a.getDimensionPixelSize(R.styleable.UniversalButton_cornerRadius, dp(12));
                strokeWidth = a.getDimensionPixelSize(R.styleable.UniversalButton_strokeWidth, dp(1));

                solidColor = a.getColor(R.styleable.UniversalButton_solidColor, defaultSolidColor);
                outlineColor = a.getColor(R.styleable.UniversalButton_outlineColor, defaultOutlineColor);

                // As with the mode, loading_color takes priority over loadingColor.
                if (a.hasValue(R.styleable.UniversalButton_loading_color)) {
                    loadingColor = a.getColor(R.styleable.UniversalButton_loading_color, defaultLoadingColor);
                } else {
                    loadingColor = a.getColor(R.styleable.UniversalButton_loadingColor, defaultLoadingColor);
                }

                if (a.hasValue(R.styleable.UniversalButton_iconPaddingCustom)) {
                    iconPadding = a.getDimensionPixelSize(R.styleable.UniversalButton_iconPaddingCustom, -1);
                } else {
                    iconPadding = -1;
                }

                if (a.hasValue(R.styleable.UniversalButton_rippleColor)) {
                    rippleColor = ColorStateList.valueOf(a.getColor(R.styleable.UniversalButton_rippleColor, 0));
                } else {
                    rippleColor = defaultRippleColor;
                }

                dropdownMode = a.getBoolean(R.styleable.UniversalButton_dropdownMode, false);
                dropdownMenuRes = a.getResourceId(R.styleable.UniversalButton_dropdownMenu, 0);

            } finally {
                // Runs even when a read throws, so the TypedArray is always handed back.
                a.recycle();
            }
        } else {
            solidColor = defaultSolidColor;
            outlineColor = defaultOutlineColor;
            loadingColor = defaultLoadingColor;
            cornerRadius = dp(12);
            strokeWidth = dp(1);
            iconPadding = -1; // default
            rippleColor = defaultRippleColor;
            dropdownMode = false;
            dropdownMenuRes = 0;
            hasBackgroundTintAttr = false;
            hasTextColorAttr = false;
            hasBackgroundAttr = false;
        }

        if (iconPadding >= 0) {
            setIconPadding(iconPadding);
        }

        applyStyle();

        if (!isEnabled() && !isLoading) {
            applyDisabledStyle();
        }

        // startLoading returns at once while isLoading is set, so the XML state is handed to it.
        if (isLoading) {
            isLoading = false;
            // Deferred with post so startLoading runs later on the UI thread, after construction
            // has finished.
            post(this::startLoading);
        }

        // All clicks go through clickListener; setOnClickListener only stores the user's listener
        // behind it.
        super.setOnClickListener(clickListener);
    }

    public final void applyStyle() {
        // Put the saved colors back first so a disabled snapshot is not lost under new mode
        // colors; the grey is re-applied at the end.
        if (isDisabledStyleApplied) {
            restoreStyle();
        }

        setRippleColor(rippleColor);

        switch (buttonMode) {
            case MODE_SOLID:
                setStrokeWidth(0);
                if (!this.hasBackgroundTintAttr && !this.hasBackgroundAttr) {
                    setBackgroundTintList(ColorStateList.valueOf(solidColor));
                }
                if (!this.hasTextColorAttr) {
                    setTextColor(getContrastTextColor(solidColor));
                }
                setCornerRadius(cornerRadius);
                setElevation(dp(2));
                break;

            case MODE_OUTLINED:
                setStrokeWidth(strokeWidth);
                setStrokeColor(ColorStateList.valueOf(outlineColor));
                if (!this.hasBackgroundTintAttr && !this.hasBackgroundAttr) {
                    setBackgroundTintList(ColorStateList.valueOf(android.graphics.Color.TRANSPARENT));
                }
                if (!this.hasTextColorAttr) {
                    setTextColor(outlineColor);
                }
                setCornerRadius(cornerRadius);
                setElevation(0);
                break;

            case MODE_ROUNDED:
                setStrokeWidth(0);
                if (!this.hasBackgroundTintAttr && !this.hasBackgroundAttr) {
                    setBackgroundTintList(ColorStateList.valueOf(solidColor));
                }
                if (!this.hasTextColorAttr) {
                    setTextColor(getContrastTextColor(solidColor));
                }
                // Half the height makes a pill; before the first layout the height is 0 and the
                // fixed radius is used until onSizeChanged sets the half height.
                if (getHeight() > 0) {
                    setCornerRadius(getHeight() / 2);
                } else {
                    setCornerRadius(cornerRadius);
                }
                setElevation(dp(2));
                break;

            case MODE_SOFT:
                // Alpha 26 of 255 gives the fill about ten percent opacity, while the text uses
                // the full solid color.
                int softColor = ColorUtils.setAlphaComponent(solidColor, 26);
                setStrokeWidth(0);
                if (!this.hasBackgroundTintAttr && !this.hasBackgroundAttr) {
                    setBackgroundTintList(ColorStateList.valueOf(softColor));
                }
                if (!this.hasTextColorAttr) {
                    setTextColor(solidColor);
                }
                setCornerRadius(cornerRadius);
                setElevation(0);
                break;
        }

        // Greying last means the snapshot in applyDisabledStyle holds this mode's colors.
        if (!isEnabled() && !isLoading) {
            applyDisabledStyle();
        }
    }

    public final void applyDisabledStyle() {
        // Guarded so a second call cannot overwrite the snapshot with the grey colors already set.
        if (isDisabledStyleApplied) return;

        savedBackgroundTint = getBackgroundTintList();
        savedTextColors = getTextColors();
        savedIconTint = getIconTint();
        savedStrokeColor = getStrokeColor();


        setBackgroundTintList(ColorStateList.valueOf(0xFFE0E0E0));
        setTextColor(ColorStateList.valueOf(0xFF9E9E9E));

        setIconTint(ColorStateList.valueOf(0xFF9E9E9E));

        // Stroke is only greyed when drawn, so solid, rounded and soft modes keep their stroke
        // color.
        if (getStrokeWidth() > 0) {
            setStrokeColor(ColorStateList.valueOf(0xFF9E9E9E));
        }

        isDisabledStyleApplied = true;
    }

    public final void restoreStyle() {
        if (!isDisabledStyleApplied) return;

        setBackgroundTintList(savedBackgroundTint);
        // A null text color snapshot is skipped, while null icon tint and stroke color are written
        // back as they are.
        if (savedTextColors != null) {
            setTextColor(savedTextColors);
        }

        setIconTint(savedIconTint);

        if (savedStrokeColor != null) {
            setStrokeColor(savedStrokeColor);
        } else {
            setStrokeColor(null);
        }

        isDisabledStyleApplied = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // While loading, only the enabled flag changes; no grey style is applied, so
        // startLoading's own setEnabled(false) leaves the look alone.
        if (isLoading) {
            super.setEnabled(enabled);
            return;
        }

        super.setEnabled(enabled);

        if (enabled) {
            restoreStyle();
        } else {
            // Stops a running press animation and resets scale so a greyed button is not left
            // shrunk at 0.97.
            animate().cancel();
            setScaleX(1f);
            setScaleY(1f);
            applyDisabledStyle();
        }
    }

    /**
     * Fades text and icon together between two alpha values over 150 ms. The text color is forced
     * opaque first, so each frame sets exactly the animated alpha. Cancelling a running fade still
     * runs its end listener, so a pending swap from an earlier call still happens before the new
     * fade starts.
     */
    public final void animateAlpha(int startAlpha, int endAlpha, Runnable onEnd) {
        if (alphaAnimator != null) alphaAnimator.cancel();

        final int baseColor = ColorUtils.setAlphaComponent(getCurrentTextColor(), 255);
        final Drawable iconDrawable = getIcon();

        alphaAnimator = ValueAnimator.ofInt(startAlpha, endAlpha);
        alphaAnimator.setDuration(150);
        alphaAnimator.addUpdateListener(animation -> {
            int alpha = (int) animation.getAnimatedValue();
            setTextColor(ColorUtils.setAlphaComponent(baseColor, alpha));
            if (iconDrawable != null) iconDrawable.setAlpha(alpha);
        });

        if (onEnd != null) {
            alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }

        alphaAnimator.start();
    }

    public void startLoading() {
        // No-op when already loading or disabled, so the snapshot is taken only once per cycle.
        if (isLoading || !isEnabled()) return;
        isLoading = true;

        // Snapshot before any change, since everything below alters these values.
        originalText = getText();
        originalIcon = getIcon();
        originalIconTint = getIconTint();
        originalIconPadding = getIconPadding();
        originalIconSize = getIconSize(); // Simpan ukuran icon juga
        originalIconGravity = getIconGravity();

        originalTextColor = getTextColors();

        wasEnabled = isEnabled();
        wasClickable = isClickable();
        // isLoading is already true here, so setEnabled takes its early branch and the button
        // keeps its colors while it ignores input.
        setEnabled(false);
        setClickable(false);

        int width = getWidth();
        int height = getHeight();
        // Locks the current size so dropping the text for a small spinner does not shrink the
        // button; before layout, width 0 leaves the minimum at minWidth.
        setMinWidth(Math.max(width, minWidth));
        setMinHeight(Math.max(height, minHeight));

        if (loadingDrawable == null) {
            loadingDrawable = new CircularProgressDrawable(getContext());
            loadingDrawable.setStyle(CircularProgressDrawable.DEFAULT);
            loadingDrawable.setStrokeWidth(dp(2));
            loadingDrawable.setCenterRadius(dp(8));
        }
        // Set on every start so a changed loadingColor applies to the reused drawable.
        loadingDrawable.setColorSchemeColors(loadingColor);

        // Content is swapped only once it is invisible, then the spinner fades in from alpha 0.
        animateAlpha(255, 0, () -> {
            setText("");
            setIcon(loadingDrawable);
            setIconTint(null);
            setIconPadding(0);
            // For example, at density 2.0 the spinner icon is 36 pixels.
            setIconSize(dp(18));
            setIconGravity(ICON_GRAVITY_TEXT_START);

            loadingDrawable.start();

            animateAlpha(0, 255, null);
        });
    }

    public void stopLoading() {
        if (!isLoading) return;
        // Cleared before the fade, but the button stays disabled and unclickable until the
        // fade-out ends and the end callback restores wasEnabled and wasClickable.
        isLoading = false;

        animateAlpha(255, 0, () -> {
            if (loadingDrawable != null) loadingDrawable.stop();

            setText(originalText);
            setIcon(originalIcon);
            setIconTint(originalIconTint);
            setIconPadding(originalIconPadding);
            setIconSize(originalIconSize);
            setIconGravity(originalIconGravity);

            setTextColor(originalTextColor);

            // wasEnabled is true after any start, because startLoading returns early when
            // disabled.
            setEnabled(wasEnabled);
            setClickable(wasClickable);

            setMinWidth(minWidth);
            setMinHeight(minHeight);

            // The fade sets plain colors, so the saved list, with its pressed and disabled colors,
            // is put back at the end, unless the button is greyed as disabled.
            animateAlpha(0, 255, () -> {
                if (!isDisabledStyleApplied) setTextColor(originalTextColor);
            });
        });
    }

    public int getButtonMode() {
        return buttonMode;
    }

    public void setButtonMode(int mode) {
        // Same mode returns at once, so no restyle or layout pass.
        if (this.buttonMode == mode) return;
        this.buttonMode = mode;
        applyStyle();
        requestLayout();
    }

    public final int getContrastTextColor(int backgroundColor) {
        if (isLightColor(backgroundColor)) {
            return ContextCompat.getColor(getContext(), R.color.ub_text_light);
        } else {
            return ContextCompat.getColor(getContext(), R.color.ub_text_dark);
        }
    }

    public final boolean isLightColor(int color) {
        // True when relative luminance is below 0.5; getContrastTextColor then picks
        // ub_text_light, otherwise ub_text_dark.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    public final int dp(int value) {
        // Scales by screen density and rounds: at density 2.75, dp(12) is 33 and dp(1) is
        // round(2.75) = 3.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            startLoading();
        } else {
            stopLoading();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the pill shape as size changes: a height of 40 gives a radius of 20.
        if (buttonMode == MODE_ROUNDED && h > 0) {
            setCornerRadius(h / 2);
        }
    }

    public OnClickListener userClickListener;

    public final View.OnClickListener clickListener = v -> {
        // Clicks that reach the view while loading or disabled are dropped here.
        if (isLoading || !isEnabled()) {
            return;
        }

        // Dropdown mode takes the click: the user listener is not called when a menu resource is
        // set.
        if (dropdownMode && dropdownMenuRes != 0) {
            showDropdownMenu();
            return;
        }

        if (userClickListener != null) {
            userClickListener.onClick(v);
        }
    };

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.userClickListener = listener;
        super.setOnClickListener(clickListener);
    }

    /**
     * Only the flag is stored; a click opens the menu only once a non-zero menu resource is also
     * set.
     */
    public void setDropdownMode(boolean enabled) {
        this.dropdownMode = enabled;
    }

    public PopupMenu.OnMenuItemClickListener dropdownListener;

    public void setDropdownMenu(int menuRes, PopupMenu.OnMenuItemClickListener listener) {
        this.dropdownMenuRes = menuRes;
        this.dropdownListener = listener;
    }

    public void showDropdownMenu() {
        if (dropdownMenuRes == 0) return;
        // A fresh popup is built and anchored to this button on every call; a null
        // dropdownListener leaves item clicks unhandled.
        PopupMenu popupMenu = new PopupMenu(getContext(), this);
        popupMenu.getMenuInflater().inflate(dropdownMenuRes, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(dropdownListener);
        popupMenu.show();
    }

    public void setOnAsyncClickListener(AsyncClickListener listener) {
    }

    public void executeWithLoading(long durationMs, Runnable task) {
        // Same guard as startLoading, so the task is not scheduled when loading cannot start.
        if (isLoading || !isEnabled()) return;
        startLoading();
        // After the delay, negative values counted as 0, stopLoading starts its fade and the task
        // runs at once, before the original content is back.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            stopLoading();
            if (task != null) task.run();
        }, Math.max(0, durationMs));
    }

    @Override
    public void onDetachedFromWindow() {
        // The cancel fires the fade's end listener, so a pending content swap still completes as
        // the view detaches.
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean performClick() {
        // Reports false when disabled; otherwise true whatever the superclass returns.
        if (!isEnabled()) {
            return false;
        }
        super.performClick();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled or loading skips the ripple, the click and the
        // press-scale animation.
        if (!isEnabled() || isLoading) return false;

        boolean handled = super.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Shrinks to 97 percent while pressed; UP and CANCEL bring it back to full size.
                animate().scaleX(0.97f).scaleY(0.97f).setDuration(120)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
                break;
            case MotionEvent.ACTION_UP:
                // super.onTouchEvent already performed the click; falls through to restore the scale
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(140)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
                break;
        }
        return handled;
    }
}
