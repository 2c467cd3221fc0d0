/*
 * Shifts each upstream signal later on a worker from the given scheduler. subscribeActual creates
 * one worker per subscriber and subscribes a DelayObserver to the source. DelayObserver schedules
 * onNext and onComplete after the delay. onError waits the same delay only when delayError is
 * true; otherwise it runs at once. The error and completion tasks dispose the worker after
 * delivery, and dispose() cancels both the upstream and the worker.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay<T> extends AbstractUpstreamObservable<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public ObservableDelay(ObservableSource3<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        // Without delayError, onError is scheduled with zero delay and can overtake pending onNext
        // tasks. The serialized wrapper keeps those deliveries from overlapping downstream.
        Observer<? super T> observer = delayError ? t : new SerializedObserver<T>(t);

        Scheduler.Worker w = scheduler.createWorker();

        source.subscribe(new DelayObserver<T>(observer, delay, unit, w, delayError));
    }

    public static final class DelayObserver<T> implements Observer<T>, io.reactivex.rxjava3.disposables.Disposable {
        public final Observer<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;

        public io.reactivex.rxjava3.disposables.Disposable upstream;

        public DelayObserver(Observer<? super T> actual, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            // validate rejects a second onSubscribe while an upstream is already set.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Passes itself downstream, so disposing from below cancels both the upstream and
                // the worker.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T t) {
            worker.schedule(new OnNextTask(t), delay, unit);
        }

        @Override
        public void onError(final Throwable e) {
            // Example with a 1 s delay and an error at t=5 s: with delayError it arrives at 6 s;
            // without it, at 5 s. The task then disposes the worker, so an item emitted at 4.5 s
            // and due at 5.5 s is never delivered.
            worker.schedule(new OnErrorTask(e), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete() {
            worker.schedule(new OnCompleteTask(), delay, unit);
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reads the worker's state, which the terminal tasks also dispose, so it reports true
            // after completion or error as well.
            return worker.isDisposed();
        }

        public final class OnNextTask implements Runnable {
            public final T t;

            public OnNextTask(T t) {
                this.t = t;
            }

            @Override
            public void run() {
                downstream.onNext(t);
            }
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable throwable;

            public OnErrorTask(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(throwable);
                } finally {
                    // finally disposes the worker even if the downstream throws, which cancels any
                    // tasks still queued.
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {
            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
