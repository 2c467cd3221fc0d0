/*
 * Each subscription asks the seed supplier for a fresh seed, then subscribes the source with an
 * observer that carries the downstream observer, the accumulator and that seed.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public final class ScanSeedObservable<T, R> extends ObservableBase<R> {
    public final Accumulator<R, ? super T, R> accumulator;
    public final SeedSupplier<R> seedSupplier;
    public final SingleSource2<T> source;

    public ScanSeedObservable(SingleSource2<T> source2, SeedSupplier<R> seedSupplier2, Accumulator<R, ? super T, R> accumulator2) {
        this.source = source2;
        this.seedSupplier = seedSupplier2;
        this.accumulator = accumulator2;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super R> observer) {
        R seed;
        try {
            seed = this.seedSupplier.get();
            Objects.requireNonNull(seed, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A seed supplier that throws or returns null is reported to the observer, and the
            // source is never subscribed.
            EmptyDisposable.error(ex, observer);
            return;
        }
        this.source.subscribe(new ScanSeedSingle.ScanSeedObserver<>(observer, this.accumulator, seed));
    }
}
