/*
 * Transformer that ignores its holder argument and builds a new SchedulerImpl on every call.
 */
package unnamed;

public final class ContextFactory implements Transformer {
    @Override
    public final Object create(CoroutineContextHolder coroutineContextHolder) {
        return new SchedulerImpl();
    }
}
