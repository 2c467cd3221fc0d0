/*
 * Wraps task in a new BridgeTask built from mode, sends the task's success and failure to
 * listeners tied to that BridgeTask, and returns it.
 */
package unnamed;

public final class TaskBridge {
  public static TaskHandle bridge(
          Task task,
          Marker window,
          Marker mode) {
    BridgeTask task1 = new BridgeTask(mode);
    task.addOnSuccessListener(new BridgeSuccessListener(task1, window))
            .addOnFailureListener(new BridgeFailureListener(task1, mode));
    return task1;
  }
}
