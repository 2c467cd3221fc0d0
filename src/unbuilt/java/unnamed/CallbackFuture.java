package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

/**
 * Combines a scheduled future with the listener registration from ListenerFuture.
 */
public interface CallbackFuture<V> extends ScheduledFuture<V>, ListenerFuture<V> {
    @Override // unnamed.ListenerFuture
    void addListener(Runnable runnable, Executor executor);
}
