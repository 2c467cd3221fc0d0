/*
 * Supplies a fresh seed for each subscriber, then subscribes the source with an inner observer
 * that holds the downstream observer, the accumulator and the seed.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ScanWithSeed<T, R> extends SingleSourceBase<R> {

    public final SingleSource2<T> source;
    public final Callable<R> seedSupplier;
    public final Accumulator<R, ? super T, R> accumulator;

    public ScanWithSeed(SingleSource2<T> source, Callable<R> seedSupplier, Accumulator<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super R> observer) {
        R seed;
        try {
            // The supplier is called once per subscribe. A null seed or a thrown exception skips
            // subscribing to the source: fatal errors are rethrown and all others go to the
            // observer through EmptyDisposable.error.
            seed = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(new ScanSubscriber.Inner<>(observer, accumulator, seed));
    }
}
