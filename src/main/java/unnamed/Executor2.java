/*
 * Static execute helper whose body throws a NullPointerException on every call.
 */
package unnamed;

public abstract class Executor2 {
    public static final Object execute(Executor2 executor, IteratorCollector iteratorCollector, Request request, Continuation continuation) {
        throw null;
    }
}
