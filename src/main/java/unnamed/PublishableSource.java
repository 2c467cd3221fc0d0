/*
 * Exposes a Reactive Streams Publisher of T together with a buffer size for publishing it.
 */
package unnamed;

import org.reactivestreams.Publisher;
public interface PublishableSource<T> {

    Publisher<T> publishSource();

    int publishBufferSize();
}
