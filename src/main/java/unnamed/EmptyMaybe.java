/*
 * Empty Maybe shared as one instance: each subscriber gets a completed disposable and then
 * onComplete at once, and call() returns null so scalar-aware operators can tell that the source
 * holds no value.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Singleton source that completes immediately on subscription.
 */
public final class EmptyMaybe extends Maybe<Object> implements ScalarCallable<Object> {

    public static final Maybe<Object> INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
        // singleton
    }

    @Override
    public void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
