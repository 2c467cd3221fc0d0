/*
 * Identifies one subscription as a target object paired with the SubscriberMethod called on it.
 * The volatile valid flag is true from construction and visible across threads. Equality and
 * hashing use only target and method.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ObserverKey {
    @NonNull
    public final SubscriberMethod observerMethod;

    public final Object target;
    public volatile boolean valid;

    public ObserverKey(Object obj, @NonNull SubscriberMethod observerMethod) {
        this.target = obj;
        this.observerMethod = observerMethod;
        this.valid = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ObserverKey)) {
            return false;
        }
        ObserverKey observerKey = (ObserverKey) obj;
        // The target is compared by identity, while the method is compared by its equals.
        if (this.target == observerKey.target && this.observerMethod.equals(observerKey.observerMethod)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // target must be non-null here, or hashCode throws NullPointerException.
        return this.target.hashCode() + this.observerMethod.methodString.hashCode();
    }
}
