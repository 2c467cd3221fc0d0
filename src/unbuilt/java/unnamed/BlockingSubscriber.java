/*
 * Keeps the latest item from onNext; onError clears that item, records the throwable and calls
 * countDown.
 */
package unnamed;

public final class BlockingSubscriber<T> extends BlockingObserverBase<T> {
    public BlockingSubscriber() {
        super();
    }

    @Override  // BlockingObserverBase
    public void onError(Throwable throwable) {
        this.value = null;
        this.error = throwable;
        this.countDown();
    }

    @Override  // BlockingObserverBase
    public void onNext(T item) {
        this.value = item;
    }
}
