/*
 * Config source contract adding a version number, a sync state and a config setter.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ExchangeRatesCore;

public interface SettingsProvider extends ConfigBase {
    int getVersion();
    SyncState getSyncState();
    void setConfig(ExchangeRatesCore config);
}
