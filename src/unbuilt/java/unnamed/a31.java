/*
 * Filters a flowable sequence with an ItemPredicate and passes on only the items it accepts.
 * subscribeActual uses ConditionalFilterSubscriber when the downstream is a
 * ConditionalSubscriber2, so acceptance can be reported back through its tryOnNext, and uses b
 * otherwise. Both subscribers follow one pattern: onNext calls tryOnNext and calls h.request(1)
 * whenever that returns false. Their poll methods filter queued items with the same predicate.
 */
package unnamed;

public final class a31<T> extends AbstractFlowableOperator<T, T> {
    public final ItemPredicate<? super T> predicate;

    public a31(b11<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> vu) {
        if (vu instanceof ConditionalSubscriber2) {
            h.subscribe(new ConditionalFilterSubscriber<T>((ConditionalSubscriber2<? super T>) vu, predicate));
        } else {
            h.subscribe(new b<T>(vu, predicate));
        }
    }

    public static final class b<T> extends SubscriberBase<T, T> implements ConditionalSubscriber2<T> {

        public final ItemPredicate<? super T> predicate;

        public b(DownstreamSubscriber<? super T> vu, ItemPredicate<? super T> predicate) {
            super(vu);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                // A false result means nothing was passed on, so one more item is asked for to
                // take the rejected item's place.
                h.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T item) {
            // While j is set the predicate is not tested and false is returned, which still leads
            // onNext to call h.request(1).
            if (j) {
                return false;
            }

            if (k != 0) {
                // When k is nonzero the item is not tested here; f.onNext receives null and true
                // is returned, so no extra request follows.
                f.onNext(null);
                return true;
            }

            boolean b;

            try {
                b = predicate.test(item);
            } catch (Throwable e) {
                // Returning true after c(e) keeps onNext from calling h.request(1) once the
                // predicate has thrown.
                c(e);
                return true;
            }

            if (b) {
                f.onNext(item);
            }
            return b;
        }

        @Override
        public int requestFusion(int mode) {
            return d(mode);
        }

        @Override
        public T poll() throws Exception {
            w34<T> qs = this.i;
            ItemPredicate<? super T> predicate = this.predicate;

            for (; ; ) {
                T v = qs.poll();

                // A null from qs is returned as is and ends the loop; only rejected items keep it
                // going.
                if (v == null || predicate.test(v)) {
                    return v;
                }

                // Each rejected item triggers qs.request(1) only when k equals 2.
                if (k == 2) {
                    qs.request(1);
                }
            }
        }
    }

    public static final class ConditionalFilterSubscriber<T> extends ConditionalSubscriberBase<T, T> {

        public final ItemPredicate<? super T> predicate;

        public ConditionalFilterSubscriber(ConditionalSubscriber2<? super T> ua, ItemPredicate<? super T> predicate) {
            super(ua);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                h.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T item) {
            if (j) {
                return false;
            }

            if (k != 0) {
                return f.tryOnNext(null);
            }

            boolean b;

            try {
                b = predicate.test(item);
            } catch (Throwable e) {
                c(e);
                return true;
            }

            // The && skips f for rejected items, and a false from f.tryOnNext also counts as
            // rejected, so onNext asks for a replacement in both cases.
            return b && f.tryOnNext(item);
        }

        @Override
        public int requestFusion(int mode) {
            return d(mode);
        }

        @Override
        public T poll() throws Exception {
            w34<T> qs = this.i;
            ItemPredicate<? super T> predicate = this.predicate;

            for (; ; ) {
                T v = qs.poll();

                if (v == null || predicate.test(v)) {
                    return v;
                }

                if (k == 2) {
                    qs.request(1);
                }
            }
        }
    }
}
