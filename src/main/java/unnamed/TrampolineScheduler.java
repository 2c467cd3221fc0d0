/*
 * RxJava Scheduler that runs work on the calling thread. Direct scheduling runs the task at once,
 * after sleeping first when a delay is given. Workers instead queue tasks ordered by due time and
 * then insertion count. Whichever call finds the worker idle drains the queue, so a task scheduled
 * from inside a running task waits until that task returns rather than nesting.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executes work on the current thread.
 */
public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();
    /**
     * Returns the shared {@link TrampolineScheduler} instance.
     * @return the shared {@link TrampolineScheduler} instance
     */
    public static TrampolineScheduler instance() {
        return INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // The task has already finished when this returns, so the EmptyDisposable has nothing to
        // cancel.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay,
                                     TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay. If interrupted, the interrupt flag is
            // restored, the error goes to RxJavaPlugins and the task is not run.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }

        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Worker createWorker() {
        return new TrampolineWorker();
    }

    public static final class TrampolineWorker extends Worker {
        public final PriorityBlockingQueue<TimedRunnable> queue;

        public volatile boolean disposed;

        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger counter = new AtomicInteger();

        TrampolineWorker() {
            this.queue = new PriorityBlockingQueue<TimedRunnable>();
        }

        @Override
        public Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run,
                                   long delay, TimeUnit unit) {
            // execTime only sets queue order here; the waiting happens inside SleepingRunnable
            // once the task is polled, blocking the draining thread.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // only the first caller drains the queue; nested calls just enqueue
            if (wip.getAndIncrement() == 0) {
                // Suppose a drain starts with wip 1 and runs task A, which schedules B. That
                // raises wip to 2 and returns B's dispose handle. The loop then runs B, finds the
                // queue empty and subtracts 1 (wip 1, keep going). It finds the queue empty again,
                // subtracts 1 more (wip 0) and returns.
                int missed = 1;
                for (;;) {
                    // Checked on every round, so a dispose made while tasks run stops the drain
                    // and drops every queued task.
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.run.run();
                    }
                }
            }

            // Only callers that did not drain reach here. The draining caller returns
            // EmptyDisposable from inside the loop because its task has already run.
            return Disposable.fromRunnable(new DisposeTask(timedRunnable));
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Marks the task so the drain skips it, and also removes it from the queue.
         */
        public final class DisposeTask implements Runnable {
            public final TimedRunnable task;

            public DisposeTask(TimedRunnable task) {
                this.task = task;
            }

            @Override
            public void run() {
                task.disposed = true;
                queue.remove(task);
            }
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable run;
        public final long     time;
        public final int      count;

        public volatile boolean disposed;

        public TimedRunnable(Runnable action, Long time, int count) {
            this.run = action;
            this.time = time;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            // Earlier time comes first. Equal times fall back to the counter, so two immediate
            // tasks with counts 3 and 4 run in the order they were scheduled.
            int compare = Long.compare(time, that.time);
            if (compare == 0) {
                return Integer.compare(count, that.count);
            }
            return compare;
        }
    }

    public static final class SleepingRunnable implements Runnable {
        public final Runnable run;
        public final TrampolineWorker parent;
        public final long execTime;

        public SleepingRunnable(Runnable run, TrampolineWorker parent, long execTime) {
            this.run = run;
            this.parent = parent;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Disposal is checked both before and after sleeping. When the due time has already
            // passed no sleep happens, and an interrupt skips the task.
            if (!parent.disposed) {
                long delay = parent.now(TimeUnit.MILLISECONDS);
                if (execTime > delay) {
                    try {
                        Thread.sleep(execTime - delay);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }
                if (!parent.disposed) {
                    run.run();
                }
            }
        }
    }
}
