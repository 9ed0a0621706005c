/*
 * Subscriber adapter that passes results, errors and completion straight to a TaskResultSink on
 * the calling thread, while subscription work runs on the given executor. The sink is only stored
 * and exposed through getSink.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskHandler implements SuccessListener, FailureListener, CompleteListener, TaskSubscriber {

    public final Executor executor;

    public final TaskContinuation sink;

    public final TaskResultSink listener;

    public TaskHandler(
            Executor executor,
            TaskContinuation sink,
            TaskResultSink listener) {
        this.executor = executor;
        this.sink = sink;
        this.listener = listener;
    }

    @Override
    public final void onNext(Object data) {
        listener.setResult(data);
    }

    @Override
    public final void onError(Exception error) {
        listener.setException(error);
    }

    @Override
    public final void onSubscribe(final PendingTask subscription) {
        // Runs on the executor instead of the caller's thread; SubscriptionRunnable receives this
        // handler and the subscription.
        executor.execute(new SubscriptionRunnable(this, subscription));
    }

    @Override
    public final void onComplete() {
        listener.complete();
    }

    public final TaskContinuation getSink() {
        return sink;
    }

    public final TaskResultSink getListener() {
        return listener;
    }
}
