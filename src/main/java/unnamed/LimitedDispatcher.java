/*
 * Caps how many workers at once run queued blocks on an underlying dispatcher. Every block goes
 * into one shared queue. A dispatch call starts a new Worker only when a worker slot can be taken
 * under the lock. Each Worker drains the queue while holding its slot and gives the slot back once
 * the queue is empty. After a run of tasks it can hand itself back to the underlying dispatcher.
 * Delay and timeout calls are forwarded to a delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LimitedDispatcher extends TaskDispatcher implements DelayedDispatcher {

    /**
     * The fast paths read the counter without the lock, but each increment and decrement happens
     * under the lock.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");


    /**
     * The wrapped dispatcher when it supports delays, otherwise the default delay.
     */
    public final DelayedDispatcher delegate;

    
    public final TaskDispatcher dispatcher;

    
    public final int parallelism;
    public final String name;

    
    public final TaskQueue queue = new TaskQueue(false);

    public final Object lock = new Object();

    /**
     * Number of workers currently holding a slot; increments only happen under the lock after a
     * check against parallelism.
     */
    private volatile int runningWorkers$volatile = 0;

    public LimitedDispatcher(TaskDispatcher dispatcher, int parallelism, String name) {
        this.delegate = dispatcher instanceof DelayedDispatcher ? ((DelayedDispatcher) (dispatcher)) : DefaultDispatchers.getDefaultDelay();
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
    }

    @Override

    public void dispatch( CoroutineContext context,  Runnable block) {
        // Enqueue before checking slots so that a worker already draining the queue picks up the
        // block even when no new worker starts.
        queue.addLast(block);
        // This unlocked check is only a shortcut; tryAcquireWorker checks again under the lock.
        if (runningWorkersUpdater.get(this) >= parallelism) return;

        if (!tryAcquireWorker()) return;
        // The new worker starts with the queue head, which may be a different block. If another
        // worker already took everything, nextTask gives the slot back and returns null.
        Runnable obtainTask = nextTask();
        if (obtainTask == null) return;
        dispatcher.dispatch(this, new Worker(obtainTask));
    }

    @Override
    public void dispatchYield( CoroutineContext context,  Runnable block) {
        queue.addLast(block);
        if (runningWorkersUpdater.get(this) >= parallelism) return;

        if (!tryAcquireWorker()) return;
        Runnable obtainTask = nextTask();
        if (obtainTask == null) return;
        // Same flow as dispatch, but the worker is submitted through the underlying dispatcher's
        // yield path.
        dispatcher.dispatchYield(this, new Worker(obtainTask));
    }

    // Releases the worker slot when the queue is empty; takes it back if a task arrived meanwhile
    public final Runnable nextTask() {
        while (true) {
            Runnable task = (Runnable) queue.removeFirstOrNull();
            if (task != null) return task;
            // Giving up the slot and checking the size under the same lock means a block enqueued
            // after the failed poll is either seen here, and the slot is taken back, or finds a
            // free slot for a new worker.
            synchronized (lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (queue.getSize() == 0) return null;
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    public final boolean tryAcquireWorker() {
        synchronized (lock) {
            if (runningWorkersUpdater.get(this) >= parallelism) return false;
            runningWorkersUpdater.incrementAndGet(this);
            return true;
        }
    }

    @Override

    public TaskDispatcher limitedParallelism(int parallelism,  String name) {
        // Values that fail validation are rejected before any comparison.
        ParallelismSupport.checkParallelism(parallelism);
        // Dispatcher is already limited with equal or more parallelism, just return it
        if (parallelism >= this.parallelism) return ParallelismSupport.namedOrThis(this, name);
        // Smaller parallelism falls through to the base implementation.
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis,  ResumeTarget continuation) {
        delegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DelayedTask invokeOnTimeout(long timeMillis,  Runnable block,  CoroutineContext context) {
        return delegate.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public String toString() {
        // Without a name and with parallelism 4, the result is the dispatcher's string followed by
        // ".limitedParallelism(4)".
        return name != null ? name : dispatcher + ".limitedParallelism(" + parallelism + ")";
    }

    /**
     * Holds one worker slot for its whole life; the slot is released only inside nextTask when it
     * returns null.
     */
    public final class Worker implements Runnable {
        public Runnable task;

        public Worker( Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            int fairnessCounter = 0;
            for (; ; ) {
                try {
                    task.run();
                } catch (Throwable e) {
                    // Failures are reported with an empty context so that one bad task does not
                    // stop the worker or leak its slot.
                    CoroutineExceptionHandlers.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                }
                Runnable next = nextTask();
                if (next == null) return;
                task = next;
                // After 16 tasks in a row, hand this worker back to the underlying dispatcher if it needs to run other work
                if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded(LimitedDispatcher.this)) {
                    // The worker resubmits itself still holding its slot and the task it has
                    // already taken, so nothing is dropped. The counter restarts at zero on the
                    // next run.
                    dispatcher.dispatch(LimitedDispatcher.this, this);
                    return;
                }
            }
        }
    }
}
