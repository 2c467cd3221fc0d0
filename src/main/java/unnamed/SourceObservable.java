package unnamed;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromCompletable;
import org.reactivestreams.Subscriber;
/**
 * Adapts a CompletableSource into a publisher; each subscription gets its own wrapper.
 */
public final class SourceObservable<T> extends Flowable<T> {

    public final CompletableSource source;

    public SourceObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // A fresh FromCompletableObserver per call keeps each subscription's state separate.
        FlowableFromCompletable.FromCompletableObserver<T> parent = new FlowableFromCompletable.FromCompletableObserver<>(s);
        source.subscribe(parent);
    }

}
