/*
 * Holds a process-wide, replaceable ExecutorProvider, which by default builds fixed-size thread
 * pools whose idle threads time out.
 */
package unnamed;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Manages providers for ExecutorService. */
public abstract class ExecutorProviders {
  public static final ExecutorProvider DEFAULT_PROVIDER = new DefaultExecutorProvider();

  /**
   * volatile so a provider assigned on one thread is seen by getProvider on the others.
   */
  public static volatile ExecutorProvider provider = DEFAULT_PROVIDER;

  public static ExecutorProvider getProvider() {
    return provider;
  }

  public static class DefaultExecutorProvider implements ExecutorProvider {
    @Override
    public ExecutorService newSingleThreadExecutor(ThreadFactory factory, ThreadPriority priority) {
      return createExecutor(/* poolSize */ 1, factory, priority);
    }

    /**
     * Core and maximum sizes are equal, so the pool never exceeds poolSize, and the unbounded
     * queue holds extra tasks. Core threads also exit after 60 s idle. The wrapper hides
     * ThreadPoolExecutor's setters from callers.
     */
    public ExecutorService createExecutor(
        int poolSize, ThreadFactory factory, ThreadPriority priority) {
      ThreadPoolExecutor executor =
          new ThreadPoolExecutor(
              poolSize,
              poolSize,
              60L,
              TimeUnit.SECONDS,
              new LinkedBlockingQueue<>(),
              factory);
      executor.allowCoreThreadTimeOut(true);
      return Executors.unconfigurableExecutorService(executor);
    }
  }
}
