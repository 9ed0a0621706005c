/*
 * Sets up the service's transport providers from a context and client options. The delivery
 * runtime is initialized and a factory is created for the TransportDestination instance. The
 * default provider is always built; the json provider only when the destination supports json
 * encoding.
 */
package unnamed;

import android.content.Context;

public final class SecureRemitConfig implements SecureRemitService {
    public final ClientOptions options;
    public final Provider defaultProvider;
    public Provider jsonProvider;

    public SecureRemitConfig(Context context, ClientOptions options) {
        this.options = options;
        TransportDestination BLACK_LIST = TransportDestination.INSTANCE;
        // The runtime must be initialized with the context before getInstance is called.
        DeliveryRuntime.initialize(context);
        DeliveryFactory mlKitContext = DeliveryRuntime.getInstance().newFactory(BLACK_LIST);
        boolean SpecialKnowledge = BLACK_LIST.getSupportedEncodings().contains(PayloadEncoding.of("json"));

        // When json is not among the supported encodings, jsonProvider is left null.
        if (SpecialKnowledge) {
            jsonProvider = new CachedProvider(new MlModelSupplier(mlKitContext));
        }
        defaultProvider = new CachedProvider(new FirebaseMlTransportProvider(mlKitContext));
    }
}
