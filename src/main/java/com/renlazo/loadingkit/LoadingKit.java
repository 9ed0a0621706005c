/*
 * Static entry point that hands out one shared instance of each of four loading styles. Each
 * instance is created once when the class loads, so every call to the same accessor returns the
 * same object.
 */
package com.renlazo.loadingkit;

import unnamed.InViewLoading;
import unnamed.OverlayLoading;
import unnamed.FullscreenLoading;
import unnamed.PopupLoading;

public final class LoadingKit {
    private LoadingKit() {}

    private static final PopupLoading POPUP = new PopupLoading();
    private static final OverlayLoading OVERLAY = new OverlayLoading();
    private static final FullscreenLoading FULLSCREEN = new FullscreenLoading();
    private static final InViewLoading IN_VIEW = new InViewLoading();

    public static PopupLoading popup() {
        return POPUP;
    }

    public static OverlayLoading overlay() {
        return OVERLAY;
    }

    public static FullscreenLoading fullscreen() { return FULLSCREEN; }

    public static InViewLoading inView() {
        return IN_VIEW;
    }

}
