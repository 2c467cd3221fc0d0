/*
 * Observer callbacks for subscription, completion and error, with no per-item callback.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public interface ResultObserver {
    void onSubscribe(Disposable d);
    void onComplete();
    void onError(Throwable e);
}
