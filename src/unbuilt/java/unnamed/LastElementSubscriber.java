/*
 * Waits for the source to finish and completes with the last element it saw, with the default if
 * the stored value is null, or else with NoSuchElementException. All elements are requested, and
 * each onNext overwrites h, so only the latest survives.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LastElementSubscriber<T> extends l51<T> {

    public final boolean hasDefault;

    public final T defaultValue;

    public LastElementSubscriber(boolean hasDefault, T defaultValue) {
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public void a(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        h = t;
    }

    @Override
    public void onComplete() {
        // Nothing happens here once the result is already done.
        if (!isDone()) {
            T v = h;
            c();

            if (v != null) {
                complete(v);
            } else if (hasDefault) {
                complete(defaultValue);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }
}
