/*
 * Passes a fresh exception and CallSiteClass's simple name to StackTraces.findCaller.
 */
package unnamed;

public final class CallerLocator {
  public final StackTraceElement locate() {
    return StackTraces.findCaller(new Exception(), CallSiteClass.class.getSimpleName());
  }
}
