package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks objects together with cleanup tasks; the tracked references are processed on a daemon
 * thread named "MlKitCleaner".
 */
public class ReferenceCleaner {

  /** Handle returned for a tracked object. */
  public interface Cleanup {
    void clean();
  }

  public static ReferenceCleaner create() {
    ReferenceCleaner cleaner = new ReferenceCleaner();
    // Track the cleaner itself.
    cleaner.track(cleaner, new SelfCleanupTask());

    CleanupWorker runnable =
        new CleanupWorker(cleaner.queue, cleaner.trackedSet);

    Thread thread =
        new Thread(
            runnable, "MlKitCleaner");
    // As a daemon, this thread never keeps the JVM from exiting.
    thread.setDaemon(true);
    thread.start();

    return cleaner;
  }

  public final ReferenceQueue queue = new ReferenceQueue();
  /**
   * This set is synchronized because track() callers and the worker thread share it.
   */
  public final Set trackedSet =
      Collections.synchronizedSet(new HashSet<>());

  /** Registers {@code cleanup} for {@code object} and returns the handle of the registration. */
  public Cleanup track(Object object, Runnable cleanup) {
    CleanupReference cleanupRef =
        new CleanupReference(object, queue, trackedSet, cleanup, null);
    // The set keeps the registration strongly reachable while its object is tracked.
    trackedSet.add(cleanupRef);
    return cleanupRef;
  }
}
