/*
 * MessageHandler that sends each LogMessage through the data transport to the DEFAULT destination.
 * The constructor initializes the transport and prepares memoized JSON and proto transport
 * suppliers. handle picks one of them from the request's format and wraps the message with
 * toResponse.
 */
package unnamed;

import android.content.Context;

public final class ProtoRequestHandler implements MessageHandler {
    public final RequestConfig request;
    public LazySupplier jsonProvider;
    public final LazySupplier protoProvider;

    public ProtoRequestHandler(Context context, RequestConfig config) {
        this.request = config;
        TransportDestination destination = TransportDestination.DEFAULT;
        DataTransport.initialize(context);
        EventTransportFactory factory = DataTransport.getInstance().newFactory(destination);
        // The JSON transport only exists when the destination supports that encoding.
        if (destination.getSupportedEncodings().contains(EncodingName.of("json"))) {
            this.jsonProvider = new MemoizedSupplier(new JsonTransportSupplier(factory));
        }
        this.protoProvider = new MemoizedSupplier(new ProtoTransportSupplier(factory));
    }

    public static TransportEvent toResponse(RequestConfig config, LogMessage message) {
        int format = config.getFormat();
        // A nonzero message priority yields a priority event and zero a default one; both carry
        // the message bytes for the configured format.
        if (message.getPriority() != 0) {
            return TransportEvent.ofPriority(message.toBytes(format, false));
        }
        return TransportEvent.ofDefault(message.toBytes(format, false));
    }

    @Override // unnamed.MessageHandler
    public final void handle(LogMessage message) {
        LazySupplier provider;
        // Format 0 uses JSON; when the destination lacks JSON support the message is dropped
        // without error.
        if (this.request.getFormat() == 0) {
            provider = this.jsonProvider;
            if (provider == null) {
                return;
            }
        } else {
            provider = this.protoProvider;
        }
        ((EventTransport) provider.get()).send(toResponse(this.request, message));
    }
}
