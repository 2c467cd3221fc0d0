package unnamed;

/**
 * Subscribes downstream subscribers directly to the wrapped source.
 *
 * @param <T> the value type
 */
public final class ObservableSource2<T> extends ReactiveStream<T> {

    public final SingleSource2<? extends T> source;

    public ObservableSource2(SingleSource2<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> observer) {
        // The observer is handed straight to the source, so every signal reaches it unchanged.
        source.subscribe(observer);
    }
}
