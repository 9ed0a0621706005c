/*
 * Callbacks for a TaskState at a stage index; onStateChanged adds a completed flag.
 */
package unnamed;

public interface TaskStateListener {
    void onStateChanged(TaskState taskState, int stageIndex, boolean completed);

    void onStateUpdated(TaskState taskState, int stageIndex);
}
