package com.renlazo.loadingkit;

/**
 * What a loading shows and how: the loader, its message, sizes, colours and the screen behind it.
 * Fields are read by the views; the fluent setters build options in code.
 */
public class LoadingOptions {
    public LoadingType type = LoadingType.SPINKIT;
    /** Shown when a Lottie animation can't be loaded. */
    public LoadingType fallbackType = LoadingType.SPINKIT;
    /** The drawn loader of the SPINKIT and CUSTOM types. */
    public CustomStyle customStyle = CustomStyle.BARS_WAVE;
    public TextMode textMode = TextMode.DOTS;
    public LogoMode logoMode = LogoMode.PULSE;
    public int logoResId;
    public String lottieAssetName;
    public String gifAssetName;
    public int gifRawResId;
    public boolean gifLoop = true;

    public String message;
    public boolean showMessage = true;
    public boolean showLoader = true;
    public int accentColor = 0xFF1E88E5;
    public int messageTextColor = 0xFF1E88E5;
    /** The solid background of full-screen and in-view loadings. */
    public int backgroundColor = 0xFFFFFFFF;
    /** How dark the overlay's scrim is, 0 to 1. */
    public float dimAmount = 0.5f;
    public boolean blockTouches = true;

    public int sizeDp = 72;
    public int contentPaddingDp = 8;
    public int gapDp = 10;
    public int messageMaxWidthDp = 560;
    public int messageMaxLines = 4;
    public long textAnimDurationMs = 900;
    public long shimmerDurationMs = 1200;

    public LoadingOptions loader(LoadingType type) {
        this.type = type;
        return this;
    }

    public LoadingOptions showLoader(boolean show) {
        this.showLoader = show;
        return this;
    }

    public LoadingOptions showMessage(boolean show) {
        this.showMessage = show;
        return this;
    }

    public LoadingOptions message(String message) {
        this.message = message;
        return this;
    }

    public LoadingOptions accentColor(int color) {
        this.accentColor = color;
        return this;
    }

    public LoadingOptions messageTextColor(int color) {
        this.messageTextColor = color;
        return this;
    }

    public LoadingOptions backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public LoadingOptions dimAmount(float amount) {
        this.dimAmount = amount;
        return this;
    }

    public LoadingOptions blockTouches(boolean block) {
        this.blockTouches = block;
        return this;
    }

    /** Takes the sizes, padding, gap and message limits of other options. */
    public LoadingOptions layoutFrom(LoadingOptions other) {
        sizeDp = other.sizeDp;
        contentPaddingDp = other.contentPaddingDp;
        gapDp = other.gapDp;
        messageMaxWidthDp = other.messageMaxWidthDp;
        messageMaxLines = other.messageMaxLines;
        return this;
    }
}
