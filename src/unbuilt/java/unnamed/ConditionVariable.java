package unnamed;

/**
 * An interruptable condition variable.
 */
public class ConditionVariable {

    /**
     * Read and written by the methods here only under this object's monitor.
     */
    public boolean mConditionState;
    public final Clock2 mClock;

    /**
     * Creates a new ConditionVariable with the condition initially closed.
     */
    public ConditionVariable() {
        this(Clock2.SYSTEM);
    }

    public ConditionVariable(Clock2 clock) {
        mClock = clock;
    }

    /**
     * Opens the condition, and releases all threads that are blocked.
     *
     * @return True if the condition was opened, false if the condition was already opened.
     */
    public synchronized boolean open() {
        boolean oldState = mConditionState;
        mConditionState = true;
        // Notifies only on a closed-to-open change, so reopening an open condition wakes nobody.
        if (!oldState) {
            notifyAll();
        }
        return !oldState;
    }

    /**
     * Blocks the current thread until the condition is opened.
     *
     * @throws InterruptedException If the current thread has been interrupted.
     */
    public synchronized void block() throws InterruptedException {
        // The loop rechecks after every wake, covering spurious wakeups and a close() that happens
        // before the waiter runs.
        while (!mConditionState) {
            wait();
        }
    }

    /**
     * Blocks the current thread until the condition is opened or until the timeout expires.
     *
     * @param timeout The maximum time to wait in millisecond.
     * @return True if the condition was opened, false if the call returns because of the timeout.
     * @throws InterruptedException If the current thread has been interrupted.
     */
    public synchronized boolean block(long timeout) throws InterruptedException {
        // A non-positive timeout only polls the state, because wait(0) would block with no limit.
        if (timeout <= 0) {
            return mConditionState;
        }
        long now = mClock.elapsedRealtime();
        long end = now + timeout;
        // The sum overflowed, e.g. timeout Long.MAX_VALUE, so the code falls back to an untimed
        // wait.
        if (end < now) {
            block();
        } else {
            while (!mConditionState && now < end) {
                wait(end - now);
                // Rereading the clock means an early wake waits only the remainder: timeout 100 at
                // 1000, woken at 1040, waits 60 more.
                now = mClock.elapsedRealtime();
            }
        }
        return mConditionState;
    }

    /**
     * Blocks the current thread until the condition is opened.
     * <p>
     * Unlike {@link #block()}, if the thread is interrupted, this function will continue to block
     * until the condition is opened. However, it restores the interrupt flag before returning.
     * </p>
     */
    public synchronized void blockUninterruptible() {
        boolean interrupted = false;
        while (!mConditionState) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Records the interrupt and keeps waiting. The flag is restored on exit so callers
                // still see it.
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Shuts the condition, so that subsequent calls to {@link #block(long)} will block.
     *
     * @return True if the condition was closed, false if it was already closed.
     */
    public synchronized boolean close() {
        boolean oldState = mConditionState;
        // Does not notify. Waiters only block while the condition is closed.
        mConditionState = false;
        return oldState;
    }

    /**
     * @return True if the condition is already opened.
     */
    public synchronized boolean isOpen() {
        return mConditionState;
    }
}
