package unnamed;

/**
 * Base class with infrastructure to support queue draining from another type of source in a generic
 * fashion.
 *
 * @param <T> the element type of the upstream source
 * @param <U> the element type of the queued data
 * @param <V> the element type of the output flow
 */
public abstract class a34<T, U, V> extends QueueDrainSupport implements
    uj3<T>, PairedSource<U, V> {

    public final uj3<? super V> downstream;
    public final em4<U> queue;
    public volatile boolean cancelledFlag;
    public volatile boolean doneFlag;
    public Throwable errorValue;

    public a34(uj3<? super V> actual, em4<U> queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    @Override
    public final boolean cancelled() {
        return cancelledFlag;
    }

    @Override
    public final boolean done() {
        return doneFlag;
    }

    @Override
    public final Throwable error() {
        return errorValue;
    }

    @Override
    public abstract void onSubscribe(mp0 d);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

    /**
     * Does nothing unless overridden, so values reach the downstream only through an override.
     */
    @Override
    public void accept(uj3<? super V> aupclient, U qv) {
    }

    /**
     * Emits the value directly if no other drain is in progress, otherwise queues it up
     * and drains the queue if this call won the drain.
     *
     * @param v the value to emit or queue up
     */
    public final void emit(U v, boolean delayError, mp0 dispose) {

        uj3<? super V> s = downstream;
        em4<U> q = queue;

        // fastEnter succeeds only when the counter is 0, so the value goes straight to accept with
        // no drain running.
        if (fastEnter()) {
            accept(s, v);
            // A nonzero result means other calls queued values meanwhile, so this thread must
            // drain them.
            if (leave(-1) == 0) {
                return;
            }
        } else {
            q.offer(v);
            // Only the call that raised the counter from 0 drains; the others leave their value in
            // the queue for it.
            if (!enter()) {
                return;
            }
        }
        y24.drainLoop(q, s, delayError, dispose, this);
    }

    /**
     * Inspects the queue and drains it into the downstream, or emits the current value directly
     * if the queue is empty and no other drain is in progress.
     *
     * @param v the value to emit if possible
     */
    public final void emitIfEmpty(U v, boolean delayError, mp0 dispose) {

        uj3<? super V> s = downstream;
        em4<U> q = queue;

        if (fastEnter()) {
            // Values already queued go first, so the new value is queued behind them to keep
            // order.
            if (q.isEmpty()) {
                accept(s, v);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer(v);
            }
        } else {
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        y24.drainLoop(q, s, delayError, dispose, this);
    }

    public final boolean fastEnter() {
        return f.get() == 0 && f.compareAndSet(0, 1);
    }

    @Override
    public final boolean enter() {
        return f.getAndIncrement() == 0;
    }

    @Override
    public final int leave(int m) {
        return f.addAndGet(m);
    }
}
