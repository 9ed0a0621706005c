/*
 * Singleton TaskDispatcher named "Dispatchers.IO" that hands every task to SharedScheduler with
 * true as the second argument. Only yield dispatches pass true as the third argument.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        SharedScheduler.INSTANCE.dispatchWithContext(runnable, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        SharedScheduler.INSTANCE.dispatchWithContext(runnable, true, true);
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism, String name) {
        DispatcherFactory.checkParallelism(parallelism);
        // Requests at or above SchedulerSettings.maxPoolSize go to DispatcherFactory and smaller
        // ones to the superclass; with a pool of 64, a request for 100 takes the factory path.
        return parallelism >= SchedulerSettings.maxPoolSize ? DispatcherFactory.limitedParallelism(this, name) : super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
