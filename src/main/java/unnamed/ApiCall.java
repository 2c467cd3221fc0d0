package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;

/**
 * An abstract call that holds a listener key and is executed on a client,
 * reporting its result to a {@link TaskCompletionSource}.
 * <p>
 * 持有监听器键、在客户端上执行的抽象调用。
 *
 * @param <A> The client type it executes on.
 * @param <L> The type of the listener key.
 */
public abstract class ApiCall<A extends Api.AnyClient, L> {

    /**
     * Fixed at construction. getListenerKey always returns this same instance.
     */
    public final ListenerHolder.ListenerKey<L> listenerKey;

    /**
     * Saves the listener key.使用ListenerKey对象
     *
     * @param listenerKey the key
     */
    public ApiCall(ListenerHolder.ListenerKey<L> listenerKey) {
        // Key is stored as given, with no null check.
        this.listenerKey = listenerKey;
    }

    /**
     * Executed on the given client.
     * 注意：可能抛出异常{@link RemoteException}.
     *
     * @param client The client instance.
     * @param taskCompletionSource Used to signal the result of the call.
     * @throws RemoteException if the call fails.
     */
    public abstract void execute(A client, TaskCompletionSource<Boolean> taskCompletionSource)
            throws RemoteException;

    /**
     * Gets the listener key for this call.
     */
    public ListenerHolder.ListenerKey<L> getListenerKey() {
        // Subclasses report results through the TaskCompletionSource passed to execute. A
        // RemoteException escapes to the caller instead.
        return listenerKey;
    }
}
