/*
 * Applies the saved app language at startup; when none is saved, stores "bn" and applies it.
 */
package com.example.telecom.core.base;

import android.app.Application;

import unnamed.LocaleHelper;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        String savedLanguage = LocaleHelper.getSavedLanguage(this);
        if (savedLanguage.isEmpty()) {
            LocaleHelper.persistLanguage(this, "bn");
            LocaleHelper.applyLanguage("bn");
            // The early return keeps the default from being applied twice.
            return;
        }
        LocaleHelper.applyLanguage(savedLanguage);
    }
}
