/*
 * Decides whether data collection is on. A value saved in a per-key SharedPreferences file wins;
 * if none is saved, the manifest meta-data flag is used, and true is the default when neither
 * gives an answer. The constructor resolves the result once into enabled, and isEnabled reads that
 * field under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

/** Data collection state, read from the preferences or else from the manifest. */
public class DataCollectionConfig {
    public final Context context;
    public final SharedPreferences preferences;
    public final DataCollectionCallback callback;
    public boolean enabled;

    /**
     * Key used both in the preferences file and in the manifest meta-data.
     */
    private static final String DATA_COLLECTION_DEFAULTS_ELEMENT = "firebase_data_collection_default_enabled";
    /**
     * Prefix for the preferences file name; the persistence key is appended, so each key gets its
     * own file.
     */
    private static final String SHARED_PREFS_NAME = "com.google.firebase.common.prefs:";

    public static Context appContext(Context context) {
        return ContextUtils.resolve(context);
    }

    /**
     * The order matters: context must be resolved before preferences can be opened, and
     * preferences must exist before readPersistedEnabled runs.
     */
    public DataCollectionConfig(Context context, String persistenceKey, DataCollectionCallback callback) {
        this.context = appContext(context);
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = this.context.getSharedPreferences(SHARED_PREFS_NAME + persistenceKey, 0);
        this.callback = callback;
        this.enabled = readPersistedEnabled();
    }

    /**
     * Returns the manifest flag. It returns true when there is no package manager, no application
     * info, no meta-data bundle or no such key, and also when the package lookup throws
     * NameNotFoundException.
     */
    public final boolean readManifestEnabled() {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null) {
                    BaseBundle metadata = ai.metaData;
                    if (metadata != null) {
                        if (metadata.containsKey(DATA_COLLECTION_DEFAULTS_ELEMENT)) {
                            return ai.metaData.getBoolean(DATA_COLLECTION_DEFAULTS_ELEMENT);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // ignored
        }
        return true;
    }

    public final boolean readPersistedEnabled() {
        if (preferences.contains(DATA_COLLECTION_DEFAULTS_ELEMENT)) {
            // The default of true is never used here, because contains() was checked first.
            return preferences.getBoolean(DATA_COLLECTION_DEFAULTS_ELEMENT, true);
        }
        return readManifestEnabled();
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }
}
