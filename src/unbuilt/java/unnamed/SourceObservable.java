package unnamed;

/**
 * Adapts a CompletionSource into a publisher; each subscription gets its own wrapper.
 */
public final class SourceObservable<T> extends BasePublisher<T> {

    public final CompletionSource source;

    public SourceObservable(CompletionSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> s) {
        // A fresh SourceSubscriber per call keeps each subscription's state separate.
        SourceSubscriber<T> parent = new SourceSubscriber<>(s);
        source.subscribe(parent);
    }

}
