package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class NeverObservable extends BaseObservable {

    public static final BaseObservable INSTANCE = new NeverObservable();

    private NeverObservable() {
    }

    @Override
    public void subscribeActual(ResultObserver observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
