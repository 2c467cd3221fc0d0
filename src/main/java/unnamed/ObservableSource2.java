package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
/**
 * Subscribes downstream subscribers directly to the wrapped source.
 *
 * @param <T> the value type
 */
public final class ObservableSource2<T> extends Flowable<T> {

    public final Publisher<? extends T> source;

    public ObservableSource2(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        // The observer is handed straight to the source, so every signal reaches it unchanged.
        source.subscribe(observer);
    }
}
