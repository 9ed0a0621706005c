/*
 * Factory that builds a new TaskInitializer on each get() from four providers, resolving an
 * executor, store, scheduler and guard. create wraps the constructor, and newInstance builds
 * directly from values that are already resolved.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskFactoryProvider implements ObjectFactory {
  public final ValueProvider executorProvider;
  public final ValueProvider storeProvider;
  public final ValueProvider schedulerProvider;
  public final ValueProvider guardProvider;

  public TaskFactoryProvider(ValueProvider executorProvider, ValueProvider storeProvider, ValueProvider schedulerProvider, ValueProvider guardProvider) {
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.guardProvider = guardProvider;
  }

  public static TaskFactoryProvider create(ValueProvider executorProvider, ValueProvider storeProvider, ValueProvider schedulerProvider, ValueProvider guardProvider) {
    return new TaskFactoryProvider(executorProvider, storeProvider, schedulerProvider, guardProvider);
  }

  public static TaskInitializer newInstance(Executor executor, TaskStore store, TaskScheduler scheduler, TaskGuard guard) {
    return new TaskInitializer(executor, store, scheduler, guard);
  }

  @Override
  public TaskInitializer get() {
    // Each provider is called once per get(), and its result is cast. A value of the wrong type
    // throws ClassCastException, and the argument order must match the TaskInitializer
    // constructor.
    return newInstance((Executor) executorProvider.get(), (TaskStore) storeProvider.get(), (TaskScheduler) schedulerProvider.get(),
        (TaskGuard) guardProvider.get());
  }
}
