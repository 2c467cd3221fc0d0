package unnamed;

import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

/** Utility methods to perform half-serialized event emission to a downstream. */
public final class HalfSerializer {

    private HalfSerializer() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Terminates the consumer if no emission is in progress.
     *
     * @param s the consumer of the events
     * @param wip the work-in-progress counter
     * @param error the error container
     */
    public static void onComplete(Subscriber<?> s,
            AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            error.tryTerminateConsumer(s);
        }
    }

    /**
     * Records the error and terminates the consumer if no emission is in progress.
     *
     * @param s the consumer of the events
     * @param e the terminal exception
     * @param wip the work-in-progress counter
     * @param error the error container
     */
    public static void onError(Subscriber<?> s, Throwable e,
            AtomicInteger wip, AtomicThrowable error) {
        if (error.tryAddThrowableOrReport(e)) {
            if (wip.getAndIncrement() == 0) {
                error.tryTerminateConsumer(s);
            }
        }
    }

    /**
     * Emits the value if no other emission is in progress, then terminates the
     * consumer if a terminal event arrived meanwhile.
     *
     * @param s
     *            the consumer of the events
     * @param t
     *            the value to emit
     * @param wip
     *            the work-in-progress counter
     * @param error the error container
     * @return true if more emissions are allowed
     */
    public static <T> boolean onNext(Subscriber<? super T> s, T t,
            AtomicInteger wip, AtomicThrowable error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            s.onNext(t);
            if (wip.decrementAndGet() == 0) {
                return true;
            }
            error.tryTerminateConsumer(s);
        }

        return false;
    }

    /**
     * Terminates the consumer if no emission is in progress.
     *
     * @param s the consumer of the events
     * @param wip the work-in-progress counter
     * @param error the error container
     */
    public static void onComplete(Observer<?> s,
            AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            error.tryTerminateConsumer(s);
        }
    }

    /**
     * Records the error and terminates the consumer if no emission is in progress.
     *
     * @param s the consumer of the events
     * @param e the terminal exception
     * @param wip the work-in-progress counter
     * @param error the error container
     */
    public static void onError(Observer<?> s, Throwable e,
            AtomicInteger wip, AtomicThrowable error) {
        if (error.tryAddThrowableOrReport(e)) {
            if (wip.getAndIncrement() == 0) {
                error.tryTerminateConsumer(s);
            }
        }
    }

    /**
     * Emits the value if no other emission is in progress, then terminates the
     * consumer if a terminal event arrived meanwhile.
     *
     * @param s
     *            the consumer of the events
     * @param t
     *            the value to emit
     * @param wip
     *            the work-in-progress counter
     * @param error the error container
     */
    public static <T> void onNext(Observer<? super T> s, T t,
            AtomicInteger wip, AtomicThrowable error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            s.onNext(t);
            if (wip.decrementAndGet() != 0) {
                error.tryTerminateConsumer(s);
            }
        }
    }
}
