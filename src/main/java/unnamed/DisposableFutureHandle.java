/*
 * Wraps a Future as a DelayedTask, so disposing the handle cancels that future.
 */
package unnamed;

import java.util.concurrent.Future;

public final class DisposableFutureHandle implements DelayedTask {
    public final Future future;

    public DisposableFutureHandle(Future future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false lets a task that is already running finish; only a task that has not
        // started is stopped.
        this.future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
