/*
 * Supplies, on each get, a new transport from the factory, named by a fixed string, carrying
 * byte-array payloads with json encoding and a fresh PayloadEncoder.
 */
package unnamed;

public final class MlModelSupplier
        implements Provider {
    public final EventTransportFactory transport;

    public MlModelSupplier(EventTransportFactory factory) {
        transport = factory;
    }

    @Override
    public final Object get() {
        EventEncoding encoding = EventEncoding.of("json");
        PayloadEncoder encoder = new PayloadEncoder();
        return transport.createTransport("FIREBASE_ML_SDK", byte[].class, encoding, encoder);
    }
}
