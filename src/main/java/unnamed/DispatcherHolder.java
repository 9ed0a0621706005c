/*
 * Process-wide ThreadExecutor that forwards isDispatchNeeded, dispatch and dispatchYield to a
 * swappable delegate, which starts as a DefaultThreadExecutor. The two static Executors look up
 * the singleton on each call, so they follow later changes to the delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public class DispatcherHolder extends ThreadExecutor {
  public static volatile DispatcherHolder instance;

  public static final Executor yieldExecutor = runnable -> getInstance().dispatchYield(runnable);
  public static final Executor dispatchExecutor = runnable -> getInstance().dispatch(runnable);

  public final ThreadExecutor defaultDelegate;

  public ThreadExecutor delegate;

  public DispatcherHolder() {
    defaultDelegate = new DefaultThreadExecutor();
    delegate = defaultDelegate;
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked fast path see a fully built
   * instance, and the lock lets only one thread create it.
   */
  public static DispatcherHolder getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (DispatcherHolder.class) {
      if (instance == null) {
        instance = new DispatcherHolder();
      }
      return instance;
    }
  }

  @Override
  public boolean isDispatchNeeded() {
    return delegate.isDispatchNeeded();
  }

  @Override
  public void dispatch(Runnable runnable) {
    delegate.dispatch(runnable);
  }

  @Override
  public void dispatchYield(Runnable runnable) {
    delegate.dispatchYield(runnable);
  }
}
