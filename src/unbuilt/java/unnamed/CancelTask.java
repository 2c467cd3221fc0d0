package unnamed;

/**
 * A {@link java.lang.Runnable} that notifies the owner's cancel listener while holding the owner's lock.
 *
 */
public final class CancelTask implements Runnable {

    public final CancellableTask owner;

    public CancelTask(CancellableTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The lock spans the null check and the call, so the listener cannot be cleared between
        // them. The listener runs while the lock is held.
        synchronized (CancellableTask.getLock(owner)) {
            if (CancellableTask.getOnCanceledListener(owner) != null) {
                CancellableTask.getOnCanceledListener(owner).onCanceled();
            }
        }
    }
}
