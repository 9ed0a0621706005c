/*
 * Stores the chosen language code under "language" in the AppSettings preferences and can set it
 * as the process-wide default Locale.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * The app's language: saved once, applied as the process default, sent to the server.
 */
public final class LocaleHelper {

    private static final String PREFS = "AppSettings";

    private LocaleHelper() {
    }

    public static String getSavedLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("language", "");
    }

    public static void persistLanguage(Context context, String language) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("language", language).apply();
    }

    public static void applyLanguage(String language) {
        Locale.setDefault(new Locale(language));
    }

    public static String getLanguage(Context context) {
        String saved = getSavedLanguage(context);
        // An empty saved value, which is also what is returned when nothing was saved, falls back
        // to the language of the current default locale.
        return saved.isEmpty() ? Locale.getDefault().getLanguage() : saved;
    }
}
