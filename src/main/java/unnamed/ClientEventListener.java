package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zztu;

import java.util.List;

/**
 * Callback interface for value updates, each delivered with an int id except the last two, which
 * carry only an int. Scalar updates come as int, long, float or double depending on the method.
 * List updates mostly carry a boolean flag as well, though onRemitItemsReceived and
 * onIntroItemsReceived do not. onPacketReceived and the two loading methods take an Object, and
 * the loading methods also take a ResultCallback.
 */
public interface ClientEventListener {

    void onMainFlowValueChanged(int id, int value);

    void onUserSessionValueChanged(int id, int value);

    void onDatabaseValueChanged(int id, float value);

    void onCryptoValueChanged(int id, long value);

    void onChannelValueChanged(int id, long value);

    void onCurrencyValueChanged(int id, long value);

    void onExchangeRateChanged(int id, int value);

    void onProductSyncValueChanged(int id, int value);

    void onSplashValueChanged(int id, long value);

    void onHomeValueChanged(int id, long value);

    void onTransferAmountChanged(int id, double value);

    void onCacheValueChanged(int id, int value);

    void onEncryptedValueChanged(int id, int value);

    /**
     * The List parameters here and below are raw types, so their element type is not checked at
     * compile time.
     */
    void onStoreInventoryReceived(int id, List values, boolean flag);

    void onPacketReceived(int id, Object value);

    void onToggled(int id, boolean value);

    void onTransactionTextReceived(int id, String text);

    void onItemsReceived(int id, List values, boolean flag);

    void onAuthItemsReceived(int id, List values, boolean flag);

    void onAdminItemsReceived(int id, List values, boolean flag);

    void onSubAdminItemsReceived(int id, List values, boolean flag);

    void onGatewayItemsReceived(int id, List values, boolean flag);

    void onSecurityItemsReceived(int id, List values, boolean flag);

    void onOrderItemsReceived(int id, List values, boolean flag);

    void onNetworkItemsReceived(int id, List values, boolean flag);

    void onLanguageItemsReceived(int id, List values, boolean flag);

    void onNotificationItemsReceived(int id, List values, boolean flag);

    void onConfigLoaded(int id, Object value, ResultCallback callback);

    void onDataLoaded(int id, Object value, ResultCallback callback);

    void onRemitItemsReceived(int id, List values);

    void onIntroItemsReceived(int id, List values);

    void onBypassItemsReceived(int id, List values, boolean flag);

    void onVerificationItemsReceived(int id, List values, boolean flag);

    void onAllowedCountriesReceived(int id, List values, boolean flag);

    /**
     * Its value type is zztu, from the com.google.android.gms ML Kit face package imported above.
     */
    void onDeviceInfoReceived(int id, zztu value);

    void onSessionEvent(int value);

    void onFirewallEvent(int value);
}
