package unnamed;

/**
 * Base for stream operators that hold their upstream source and expose it through source().
 */
public abstract class SourceWrapper<T, R> extends ObservableStream<R> implements HasUpstreamSource<T> {
    public final StreamSource<T> upstream;

    public SourceWrapper(StreamSource<T> source) {
        this.upstream = source;
    }

    @Override
    public final StreamSource<T> source() {
        return this.upstream;
    }
}
