/*
 * Holds a label and icon pair, stored as given and never changed, which the bottom navigation
 * reads through the two getters.
 */
package com.renlazo.cnb;

import android.graphics.drawable.Drawable;

/**
 * One item of CustomBottomNavigation: its label and icon.
 */
public class BottomNavItem {
    private final String label;
    private final Drawable icon;

    public BottomNavItem(String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }
}
