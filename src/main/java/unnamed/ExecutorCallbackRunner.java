/*
 * Bridges task completion to a ResultListener: for a successful task it checks under the lock that
 * a listener is set, then hands a ListenerNotifier to the executor. Unsuccessful tasks are
 * ignored.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackRunner implements TaskCompleteListener {

    /**
     * Guards reads of listener; getLock exposes it so other code can synchronize on the same
     * object.
     */
    public final Object lock = new Object();
    public final Executor executor;
    public ResultListener listener;

    public ExecutorCallbackRunner(Executor executor, ResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final void onTaskComplete(TaskResult task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // With no listener set, nothing is scheduled.
                if (this.listener == null) {
                    return;
                }
            }
            // The listener is notified outside the lock, on the given executor.
            this.executor.execute(new ListenerNotifier(this));
        }
    }

    public final ResultListener getListener() {
        return listener;
    }
}
