/*
 * A shared Completable that only hands each subscriber EmptyDisposable.NEVER and never signals
 * completion or error; the private constructor keeps INSTANCE the sole object.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class NeverObservable extends Completable {

    public static final Completable INSTANCE = new NeverObservable();

    private NeverObservable() {
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
