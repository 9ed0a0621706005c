/*
 * Wraps a TelemetryClient obtained once at construction for the api name "mlkit:vision".
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionClient {

    /**
     * Starts at -1 and, being atomic, can be read and updated from several threads without
     * locking.
     */
    public final AtomicLong lastLogTime = new AtomicLong(-1L);

    public final TelemetryClient telemetryClient;

    public VisionClient(Context main, String api) {
        telemetryClient = TelemetryClientFactory.getClient(main, TelemetryOptions.builder().setApi("mlkit:vision").build());
    }

    public static VisionClient create(Context main) {
        return new VisionClient(main, "mlkit:vision");
    }
}
