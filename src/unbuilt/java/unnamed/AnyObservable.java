/*
 * Reactive operator that answers whether any upstream item satisfies a predicate. AnyObserver sits
 * between the source and the downstream and serves as the downstream's disposable. The first match
 * sends true and completes, and an upstream completion without a match sends false. The done flag
 * stops any signal after either outcome or an error.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class AnyObservable<T> extends UpstreamOperator<T, Boolean> {

    public final ItemPredicate<? super T> predicate;

    public AnyObservable(UpstreamSource<T> upstream, ItemPredicate<? super T> predicate) {
        super(upstream);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(StreamObserver<? super Boolean> observer) {

        source.subscribe(new AnyObserver<>(observer, predicate));
    }

    public static final class AnyObserver<T> implements StreamObserver<T>, DisposableResource {

        public final StreamObserver<? super Boolean> downstream;

        public final ItemPredicate<? super T> predicate;

        public DisposableResource upstream;

        public boolean done;

        public AnyObserver(StreamObserver<? super Boolean> actual, ItemPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            // validate refuses a second subscription, so a repeated onSubscribe never replaces
            // upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions2.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                // Marking done before disposing means items or terminal signals that still arrive
                // are dropped.
                done = true;
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // A second terminal error cannot reach downstream, so it goes to the global error
                // handler.
                RxPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Empty or unmatched source: items 1, 2, 3 with predicate x > 5 emit false.
            if (!done) {
                done = true;
                downstream.onNext(false);
                downstream.onComplete();
            }
        }
    }
}
