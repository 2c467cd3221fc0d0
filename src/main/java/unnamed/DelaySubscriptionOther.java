/*
 * Holds back the subscription to source until other emits its first item or completes, then
 * subscribes to source and passes its signals straight to the downstream observer. An error from
 * other reaches downstream instead, and source is never subscribed. One SequentialDisposable is
 * handed to downstream first and then holds whichever upstream is active, so a downstream dispose
 * cancels the current stage.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class DelaySubscriptionOther<T, U> extends Observable<T> {
    public final ObservableSource<? extends T> source;
    public final ObservableSource<U> other;

    public DelaySubscriptionOther(ObservableSource<? extends T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The serial is given to downstream before other is subscribed, so downstream can dispose
        // even while other is still running.
        SequentialDisposable serial = new SequentialDisposable();
        observer.onSubscribe(serial);
        DelaySubscriptionOther.OtherObserver parent = new DelaySubscriptionOther.OtherObserver(serial, observer);
        this.other.subscribe(parent);
    }

    public final class OtherObserver implements Observer<U> {
        public final SequentialDisposable serial;
        public final Observer<? super T> downstream;
        /**
         * Set by the first terminal-like signal from other, so source is subscribed at most once
         * and later signals from other are ignored or routed away.
         */
        public boolean done;

        public OtherObserver(SequentialDisposable serial, Observer<? super T> observer) {
            this.serial = serial;
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.serial.update(d);
        }

        @Override
        public void onNext(U item) {
            // Any first item is enough to start source; with done set, a later onComplete from
            // other does nothing.
            this.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                // Downstream may already be getting source's signals, so a late error from other
                // goes to the global RxJava handler.
                RxJavaPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // the other source has signalled, so the actual source is subscribed now
                source.subscribe(new SourceObserver());
            }
        }

        public final class SourceObserver implements Observer<T> {

            @Override
            public void onSubscribe(Disposable d) {
                // SequentialDisposable.update disposes the previously held Disposable (other's),
                // ending that subscription and pointing downstream's dispose at source.
                OtherObserver.this.serial.update(d);
            }

            @Override
            public void onNext(T item) {
                OtherObserver.this.downstream.onNext(item);
            }

            @Override
            public void onError(Throwable e) {
                OtherObserver.this.downstream.onError(e);
            }

            @Override
            public void onComplete() {
                OtherObserver.this.downstream.onComplete();
            }
        }
    }
}
