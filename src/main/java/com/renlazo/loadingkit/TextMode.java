package com.renlazo.loadingkit;

/** How the text loader animates its message. */
public enum TextMode {
    DOTS, TYPING, SHIMMER
}
