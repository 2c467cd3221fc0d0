/*
 * A Completable that subscribes to a source and passes its signals on unchanged, except onError,
 * where the predicate decides whether the error becomes onComplete. If the predicate itself throws
 * a non-fatal exception, that exception is joined with the original error into a
 * CompositeException and sent downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * 当谓词接受上游错误时，以onComplete代替onError下发
 */
public final class OnErrorCompleteObservable extends Completable {

    public final CompletableSource source;
    public final Predicate<? super Throwable> predicate;

    public OnErrorCompleteObservable(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        // Each subscriber gets its own wrapper around its downstream observer.
        source.subscribe(new OnErrorCompleteObserver(observer));
    }

    public final class OnErrorCompleteObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public OnErrorCompleteObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onError(Throwable throwable) {
            boolean complete;
            try {
                // For example, a predicate that tests for IOException turns an IOException into
                // onComplete but forwards an IllegalStateException as it is.
                complete = predicate.test(throwable);
            } catch (Throwable t) {
                // Fatal errors are rethrown; any other error goes downstream together with the
                // original one, and the return stops a second terminal signal.
                Exceptions.throwIfFatal(t);
                downstream.onError(new CompositeException(throwable, t));
                return;
            }
            if (complete) {
                downstream.onComplete();
            } else {
                downstream.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }
}
