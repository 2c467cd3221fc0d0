/*
 * Wraps a source so that a ThrowingConsumer2 sees each item after the downstream has received it.
 * subscribeActual picks the conditional subscriber when the downstream supports tryOnNext, and the
 * plain one otherwise. In both, onNext runs the action only when sourceMode is 0. In any other
 * mode the action runs in poll instead, on each non-null value taken from the queue.
 */
package unnamed;

public final class ObservableDoOnNext<T> extends UpstreamOperator<T, T> {
    public final ThrowingConsumer2<? super T> onNextAction;

    public ObservableDoOnNext(Observable<T> observable, ThrowingConsumer2<? super T> throwingConsumer2) {
        super(observable);
        this.onNextAction = throwingConsumer2;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> observer) {
        if (observer instanceof ConditionalSubscriber) {
            this.source.subscribe(new ConditionalDoOnNextSubscriber<T>((ConditionalSubscriber<? super T>) observer, this.onNextAction));
        } else {
            this.source.subscribe(new DoOnNextSubscriber<T>(observer, this.onNextAction));
        }
    }

    public static final class ConditionalDoOnNextSubscriber<T> extends FuseableConditionalSubscriber<T, T> {
        public final ThrowingConsumer2<? super T> onNextAction;

        public ConditionalDoOnNextSubscriber(ConditionalSubscriber<? super T> subscriber, ThrowingConsumer2<? super T> throwingConsumer2) {
            super(subscriber);
            this.onNextAction = throwingConsumer2;
        }

        @Override 
        public void onNext(T t) {
            // The downstream gets the item before the action runs, so an action failure passed to
            // fail arrives after the item was already delivered.
            this.downstream.onNext(t);
            if (this.sourceMode == 0) {
                try {
                    this.onNextAction.accept(t);
                } catch (Throwable th) {
                    fail(th);
                }
            }
        }

        @Override 
        public int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public T poll() throws Throwable {
            // Exceptions from the action are not caught here; they leave poll through its throws
            // clause to whoever drains the queue.
            T poll = this.queue.poll();
            if (poll != null) {
                this.onNextAction.accept(poll);
            }
            return poll;
        }

        /**
         * The action runs whether or not the downstream accepted the item, and the downstream's
         * answer is returned unchanged; a rejected item still reaches the action.
         */
        @Override 
        public boolean tryOnNext(T t) {
            boolean tryOnNext = this.downstream.tryOnNext(t);
            try {
                this.onNextAction.accept(t);
            } catch (Throwable th) {
                fail(th);
            }
            return tryOnNext;
        }
    }

    public static final class DoOnNextSubscriber<T> extends FuseableSubscriber<T, T> {
        public final ThrowingConsumer2<? super T> onNextAction;

        public DoOnNextSubscriber(DownstreamSubscriber<? super T> observer, ThrowingConsumer2<? super T> throwingConsumer2) {
            super(observer);
            this.onNextAction = throwingConsumer2;
        }

        @Override 
        public void onNext(T t) {
            // Once done is set, items are dropped without reaching either the downstream or the
            // action.
            if (!this.done) {
                this.downstream.onNext(t);
                if (this.sourceMode == 0) {
                    try {
                        this.onNextAction.accept(t);
                    } catch (Throwable th) {
                        fail(th);
                    }
                }
            }
        }

        @Override 
        public int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public T poll() throws Throwable {
            T poll = this.queue.poll();
            if (poll != null) {
                this.onNextAction.accept(poll);
            }
            return poll;
        }
    }
}
