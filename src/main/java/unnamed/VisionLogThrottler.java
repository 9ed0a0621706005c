/*
 * Sends vision log events through a TransportLogger tagged mlkit:vision, at most once per
 * 30-minute window. The window starts from the last send whose request succeeded, kept in
 * lastLogTimeMillis as elapsed-realtime milliseconds.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class VisionLogThrottler {

  private static final long INTERVAL_BETWEEN_LOG_REQUEST_MILLIS = TimeUnit.MINUTES.toMillis(30);

  public final TransportLogger logger;
  /**
   * -1 means no request has succeeded yet, so the first call always sends.
   */
  public final AtomicLong lastLogTimeMillis = new AtomicLong(-1);

  public VisionLogThrottler(Context context, String tag) {
    TelemetryData options =
        TelemetryData.builder()
            .setTag("mlkit:vision")
            .build();

    logger = TransportLoggerFactory.getLogger(context, options);
  }

  public static VisionLogThrottler create(Context context) {
    return new VisionLogThrottler(context, "mlkit:vision");
  }

  public final synchronized void logEvent(int eventCode, int durationMs, long eventTimeMs,
      long uploadTimeMs) {
    AtomicLong atomicLong = lastLogTimeMillis;
    long currentTimeMillis = SystemClock.elapsedRealtime();
    // Example: a last success at 1,000,000 ms with now at 2,000,000 ms gives a gap of 1,000,000
    // ms. That is within the 1,800,000 ms interval, so the call is dropped. A gap of exactly
    // 1,800,000 ms is also dropped.
    if (atomicLong.get() != -1
        && currentTimeMillis - lastLogTimeMillis.get()
            <= INTERVAL_BETWEEN_LOG_REQUEST_MILLIS) {
      return;
    }

    // The timestamp is recorded only in the success listener, so a failed send leaves the window
    // unchanged and the next call tries again.
    logger
        .log(
            new LogRequest(
                0,
                Arrays.asList(
                    new LogEvent(
                        25503,
                        durationMs,
                        0,
                        eventTimeMs,
                        uploadTimeMs,
                        null,
                        null,
                        0,
                        -1)))
            )
        .addOnSuccessListener(unused -> lastLogTimeMillis.set(currentTimeMillis));
  }
}
