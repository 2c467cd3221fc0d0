/*
 * Stand-in for RxUtil2 (com.kyle.rxutil2), which no registry serves: keeps subscriptions by key,
 * so they can be disposed by that key. Only the members the app calls.
 */
package com.kyle.rxutil2.subscription;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DisposablePool {

    private static final DisposablePool INSTANCE = new DisposablePool();

    private final Map<Object, CompositeDisposable> pool = new HashMap<>();

    private DisposablePool() {
    }

    public static DisposablePool get() {
        return INSTANCE;
    }

    public synchronized void add(Object tagName, Disposable disposable) {
        CompositeDisposable composite = pool.get(tagName);
        if (composite == null) {
            composite = new CompositeDisposable();
            pool.put(tagName, composite);
        }
        composite.add(disposable);
    }

    /** Disposes every subscription kept under the key and forgets the key. */
    public synchronized void remove(Object tagName) {
        CompositeDisposable composite = pool.remove(tagName);
        if (composite != null) {
            composite.dispose();
        }
    }
}
