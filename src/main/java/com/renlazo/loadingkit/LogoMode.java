package com.renlazo.loadingkit;

/** How the logo loader moves the logo. */
public enum LogoMode {
    PULSE, ROTATE, BOUNCE, GLOW, RIPPLE
}
