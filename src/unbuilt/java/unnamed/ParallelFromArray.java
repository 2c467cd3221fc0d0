package unnamed;

/**
 * Wraps an array of sources and subscribes each one to the subscriber at the same index.
 *
 * @param <T> the input value type
 */
public final class ParallelFromArray<T> extends ParallelSourceBase<T> {

    public final ParallelRailSource<T>[] sources;

    public ParallelFromArray(ParallelRailSource<T>[] sources) {
        this.sources = sources;
    }

    @Override
    public int parallelism() {
        return sources.length;
    }

    @Override
    public void subscribe(DownstreamSubscriber<? super T>[] subscribers) {
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;

        for (int i = 0; i < n; i++) {
            sources[i].subscribe(subscribers[i]);
        }
    }
}
