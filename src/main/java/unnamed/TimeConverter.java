/*
 * Converts milliseconds to whole seconds, truncating toward zero, and passes -1 through unchanged;
 * 1999 gives 1.
 */
package unnamed;

public abstract class TimeConverter {
  public static int convertMillisToSeconds(int millis) {
    return millis == -1 ? -1 : millis / 1000;
  }
}
