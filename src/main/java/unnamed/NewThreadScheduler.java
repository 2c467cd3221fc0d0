/*
 * Supplies a Scheduler whose workers are each a NewThreadWorker built from one thread factory,
 * either the shared RxThreadFactory or one given to the constructor.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory THREAD_FACTORY;

    public final ThreadFactory threadFactory;

    static {
        // The priority comes from a system property, defaulting to 5 and clamped to 1 to 10; for
        // example 15 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue()));
        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", max);
    }

    public NewThreadScheduler() {
        this(THREAD_FACTORY);
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call builds a new worker from the stored factory; no worker is shared between
        // calls.
        return new NewThreadWorker(this.threadFactory);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }
}
