/*
 * Tracks a timeout for a RemoteMediaClient: start posts timeoutTask on the client's handler to run
 * after timeoutMillis, and stop removes it. running records which of the two was called last.
 * Listeners are held in a set that other code reads through the static getListeners, so adding the
 * same listener twice has no effect.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TimeoutMonitor {
  public final RemoteMediaClient client;

  public final long timeoutMillis;

  public final Set<RemoteMediaClient.Listener> listeners;

  /**
   * Built once and reused, so removeCallbacks can find an earlier posting of the same task.
   */
  public final Runnable timeoutTask;

  public boolean running;

  public TimeoutMonitor(RemoteMediaClient client, long timeoutMillis) {
    this.client = client;
    this.listeners = new HashSet<RemoteMediaClient.Listener>();
    this.timeoutMillis = timeoutMillis;
    this.timeoutTask = new TimeoutRunnable(this, client);
  }

  public final long getTimeoutMillis() {
    return this.timeoutMillis;
  }

  public static long getTimeout(TimeoutMonitor monitor) {
    return monitor.timeoutMillis;
  }

  public static Set<RemoteMediaClient.Listener> getListeners(TimeoutMonitor monitor) {
    return monitor.listeners;
  }

  public final boolean isRunning() {
    return this.running;
  }

  public final void addListener(RemoteMediaClient.Listener listener) {
    this.listeners.add(listener);
  }

  public final void removeListener(RemoteMediaClient.Listener listener) {
    this.listeners.remove(listener);
  }

  public final void start() {
    // Removing any pending posting first makes a repeated start restart the countdown instead of
    // queuing the task twice.
    RemoteMediaClient.getHandler(client).removeCallbacks(timeoutTask);
    this.running = true;
    RemoteMediaClient.getHandler(client).postDelayed(timeoutTask, timeoutMillis);
  }

  public final void stop() {
    RemoteMediaClient.getHandler(client).removeCallbacks(timeoutTask);
    this.running = false;
  }

  public final boolean hasListeners() {
    return !this.listeners.isEmpty();
  }
}
