/*
 * Requests one element and completes with the first one that arrives; a source that finishes first
 * gives the default when one is set, or else NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementSubscriber<T> extends l51<T> {

    public final boolean hasDefault;

    public final T defaultValue;

    public SingleElementSubscriber(boolean hasDefault, T defaultValue) {
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public void a(Subscription s) {
        s.request(1);
    }

    @Override
    public void onNext(T t) {
        complete(t);
    }

    @Override
    public void onComplete() {
        // Acts only while the result is not done, so a completion that follows the first element
        // changes nothing.
        if (!isDone()) {
            c();
            if (hasDefault) {
                complete(defaultValue);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }
}
