/*
 * Base for an Observable that wraps one upstream source; source() returns that upstream so code
 * walking operator chains can reach it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;
public abstract class SourceWrapper<T, R> extends Observable<R> implements HasUpstreamObservableSource<T> {
    public final ObservableSource<T> upstream;

    public SourceWrapper(ObservableSource<T> source) {
        this.upstream = source;
    }

    @Override
    public final ObservableSource<T> source() {
        return this.upstream;
    }
}
