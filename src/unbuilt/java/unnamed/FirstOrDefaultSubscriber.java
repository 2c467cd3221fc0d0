package unnamed;

import java.util.NoSuchElementException;

/**
 * Consumes a source sequence and signals its only item or a default item if empty or signals an
 * IllegalArgumentException if the source has more than one element.
 *
 * @param <T> the source value type
 */
public final class FirstOrDefaultSubscriber<T> extends StageSubscriber<T> {

    public final boolean hasDefault;

    public final T defaultValue;

    public FirstOrDefaultSubscriber(boolean hasDefault, T defaultValue) {
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribed(Subscription s) {
        // Two items are requested, because a second item is needed to detect more than one.
        s.request(2);
    }

    @Override
    public void onComplete() {
        // Skips completion if a second item has already failed the result.
        if (!isDone()) {
            T v = value;
            clear();

            // A null value means no item arrived, since items are never null.
            if (v != null) {
                complete(v);
            } else {
                if (hasDefault) {
                    complete(defaultValue);
                } else {
                    completeExceptionally(new NoSuchElementException());
                }
            }
        }
    }

    @Override
    public void onNext(T t) {
        // A second item clears the stored value and fails the result instead of keeping either
        // item.
        if (value != null) {
            value = null;
            completeExceptionally(new IllegalArgumentException("Sequence contains more than one element!"));
        } else {
            value = t;
        }
    }

}
