package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

/**
 * Combines a scheduled future with the listener registration from ListenableFuture.
 */
public interface CallbackFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
    @Override // unnamed.ListenerFuture
    void addListener(Runnable runnable, Executor executor);
}
