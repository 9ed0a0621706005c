/*
 * Supplies a transport for Firebase ML SDK events that carries byte-array payloads with proto
 * encoding, built from the injected TransportFactory.
 */
package unnamed;

public final class FirebaseMlTransportProvider implements Provider {
   public final TransportFactory transportFactory;

   public FirebaseMlTransportProvider(TransportFactory transportFactory) {
      this.transportFactory = transportFactory;
   }

   @Override
   public final Object get() {
      // Each call builds a fresh encoding and transformer and asks the factory again.
      Encoding encoding = Encoding.of("proto");
      ByteArrayFunction transformer = new ByteArrayFunction();
      return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
   }
}
