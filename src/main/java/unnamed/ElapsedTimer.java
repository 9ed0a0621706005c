/*
 * Measures elapsed wall time in milliseconds from nanosecond timestamps.
 */
package unnamed;

import android.os.SystemClock;

/** Utility class for measuring elapsed time. */
public abstract class ElapsedTimer {

  public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

  /**
   * The t0 argument must come from nowNanos; a difference of 2,500,000 ns yields 2.5 ms.
   */
  public static double elapsedMillis(long t0) {
    return NANOS_TO_MILLIS * (nowNanos() - t0);
  }

  public static long nowNanos() {
    // This clock is monotonic and keeps counting through deep sleep.
    return SystemClock.elapsedRealtimeNanos();
  }
}
