/*
 * Bridges a PendingOperation to a PendingTask: await subscribes a listener that maps the result
 * and completes the task.
 */
package unnamed;

/**
 * Turns a pending operation into a task that completes with the mapped result.
 */
public abstract class TaskAwaiter {
  public static final ResultStatusHandler DEFAULT_HANDLER =
          new NoOpHandler();

  public static PendingTask await(
          PendingOperation flow, TaskAwaiter.Mapper mapper) {
    ResultStatusHandler handler = DEFAULT_HANDLER;
    TaskCompletion completion = new TaskCompletion();

    flow.subscribe(new StatusListenerBridge(flow, completion, mapper, handler));

    // Returned right after subscribing; the TaskCompletion behind it was handed to the bridge to
    // complete.
    return completion.getTask();
  }

  public static PendingTask await(PendingOperation flow) {
    return await(flow, new DefaultResultMapper());
  }

  public interface Mapper {

    Object map(ResponseData result);
  }
}
