/*
 * Debounces an observable with a per-item selector. Each upstream item gets a sequence number and
 * its own inner source, and it is passed on only if that source signals before a newer item
 * arrives. Upstream completion flushes the pending value at once. Errors from upstream, the
 * selector or an inner source end downstream.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableDebounce<T, U> extends AbstractUpstreamObservable<T, T> {
    public final MapperFunction<? super T, ? extends ObservableSource3<U>> selector;

    public ObservableDebounce(ObservableSource3<T> source, MapperFunction<? super T, ? extends ObservableSource3<U>> selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        // Signals can come from upstream and from inner sources, so SerializedObserver keeps them
        // from overlapping at t.
        source.subscribe(new DebounceSubscriber<>(new SerializedObserver<>(t), selector));
    }

    public static final class DebounceSubscriber<T, U>
            implements Observer<T>, io.reactivex.rxjava3.disposables.Disposable {
        public final Observer<? super T> downstream;
        public final MapperFunction<? super T, ? extends ObservableSource3<U>> selector;
        public io.reactivex.rxjava3.disposables.Disposable upstream;
        /**
         * Holds the inner observer of the latest item, or DISPOSED once the stream is disposed or
         * has ended.
         */
        public final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> timer = new AtomicReference<>();
        public volatile long index;

        public boolean done;

        public DebounceSubscriber(Observer<? super T> t,
                                  MapperFunction<? super T, ? extends ObservableSource3<U>> selector) {
            this.downstream = t;
            this.selector = selector;
        }

        /**
         * 仅当序号仍是最新时发出元素
         */
        public void emit(long idx, T t) {
            // Example: items A (index 1) and B (index 2) arrive before A's inner source fires;
            // index is then 2, so a late emit(1, A) is dropped.
            if (idx == index) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long idx = index + 1;
            // Bumped before the previous inner observer is disposed, so that observer's value is
            // already stale if it fires during disposal.
            index = idx;

            io.reactivex.rxjava3.disposables.Disposable d = timer.get();
            if (d != null) {
                d.dispose();
            }

            ObservableSource3<U> o;

            try {
                // A selector that throws or returns null disposes the whole chain and ends
                // downstream with the error.
                o = Objects.requireNonNull(selector.apply(t), "The ObservableSource supplied is null");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                dispose();
                downstream.onError(e);
                return;
            }

            DebounceInner<T, U> dt = new DebounceInner<>(this, idx, t);

            // Fails when the reference changed since it was read, for example to DISPOSED after
            // dispose(), so no inner source is subscribed for a disposed stream.
            if (timer.compareAndSet(d, dt)) {
                o.subscribe(dt);
            }
        }

        @Override
        public void onError(Throwable t) {
            DisposableHelper.dispose(timer);
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            io.reactivex.rxjava3.disposables.Disposable d = timer.get();
            // DISPOSED means the stream was disposed or already failed, so no completion is sent.
            if (d != DisposableHelper.DISPOSED) {
                @SuppressWarnings("unchecked")
                DebounceInner<T, U> dt = (DebounceInner<T, U>) d;
                if (dt != null) {
                    // Flushes the pending value without waiting for its inner source; the emitted
                    // flag stops a second delivery if that source fires too.
                    dt.emit();
                }
                DisposableHelper.dispose(timer);

                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Requires onSubscribe to have run, since upstream is only set there.
            upstream.dispose();
            DisposableHelper.dispose(timer);
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        /**
         * Notifies the parent about the incoming ObservableSource event.
         *
         * @param <T> the value type
         * @param <U> the inner ObservableSource type (irrelevant)
         */
        public static final class DebounceInner<T, U> extends DisposableInnerObserver<U> {
            public final DebounceSubscriber<T, U> parent;
            public final long index;
            public final T value;
            public boolean done;
            public final AtomicBoolean emitted = new AtomicBoolean();

            public DebounceInner(DebounceSubscriber<T, U> parent, long index, T value) {
                this.parent = parent;
                this.index = index;
                this.value = value;
            }

            @Override
            public void onNext(U t) {
                if (done) {
                    return;
                }
                done = true;
                // The first inner item ends the wait, and disposing stops the inner source from
                // sending more.
                dispose();
                emit();
            }

            @Override
            public void onError(Throwable t) {
                if (done) {
                    // A second terminal signal goes to the global handler because the item's
                    // outcome is already settled.
                    RxJavaPlugins.onError(t);
                    return;
                }
                done = true;
                parent.onError(t);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                // An inner source that completes without any item still releases the value.
                emit();
            }

            /**
             * 去发射元素
             */
            public void emit() {
                if (emitted.compareAndSet(false, true)) {
                    parent.emit(index, value);
                }
            }
        }
    }
}
