package com.renlazo.loadingkit;

/** What a LoadingView shows as its loader. */
public enum LoadingType {
    SPINKIT, LOTTIE, TEXT, LOGO_PULSE, GIF, CUSTOM, NONE
}
