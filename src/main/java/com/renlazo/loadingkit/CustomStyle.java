package com.renlazo.loadingkit;

/** The loaders drawn by the kit itself. */
public enum CustomStyle {
    RING_PULSE, BARS_WAVE, DOTS_ORBIT, ARC_SPINNER
}
