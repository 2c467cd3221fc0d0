/*
 * Filters a source so an item is passed on only when its key differs, by the comparer, from the
 * key of the item just before it. subscribeActual picks one of two subscribers depending on
 * whether the downstream accepts tryOnNext. Both keep the last key plus a flag for whether one has
 * been seen, and apply the same rule in the push path (tryOnNext) and the fused pull path (poll).
 * A dropped item is replaced by requesting one more from upstream, so demand is not spent on items
 * the downstream never sees.
 */
package unnamed;

public final class DistinctUntilChangedOperator<T, K> extends SourceOperator<T,T> {

    /**
     * Maps each item to the key that is compared; items themselves are never compared.
     */
    public final MapperFunction<? super T, K> keyExtractor;

    public final BiPredicate<? super K, ? super K> comparer;

    public DistinctUntilChangedOperator(Observable<T> source, MapperFunction<? super T, K> keyExtractor, BiPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keyExtractor = keyExtractor;
        this.comparer = comparer;
    }


    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> observer) {
        if (observer instanceof ConditionalSubscriber) {
            // A conditional downstream gets the variant that can hand back its own tryOnNext
            // result.
            source.subscribe(new DistinctUntilChangedConditionalSubscriber<>((ConditionalSubscriber<? super T>)observer, keyExtractor, comparer));
        } else {
            source.subscribe(new DistinctUntilChangedSubscriber<>(observer, keyExtractor, comparer));
        }
    }

    public static final class DistinctUntilChangedSubscriber<T, K> extends BasicFuseableSubscriber<T, T>
            implements ConditionalSubscriber<T> {

        public final MapperFunction<? super T, K> keySelector;
        public final BiPredicate<? super K, ? super K> keyComparer;
        public K lastKey;
        public boolean hasKey;
        public DistinctUntilChangedSubscriber(DownstreamSubscriber<? super T> downstream,
                MapperFunction<? super T, K> keySelector, BiPredicate<? super K, ? super K> keyComparer) {
            super(downstream);
            this.keySelector = keySelector;
            this.keyComparer = keyComparer;
        }

        @Override
        public void onNext(T t) {
            // False means the item was dropped, so one more item is requested to keep the
            // downstream's demand unchanged.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T value) {
            if (done) {
                return false;
            }

            // In a fused mode items reach the downstream through poll, which does the filtering,
            // so the value is passed straight on here.
            if (fusionMode != 0) {
                downstream.onNext(value);
                return true;
            }

            K key;

            try {
                key = keySelector.apply(value);

                // lastKey is replaced even when the keys are equal, so each key is compared with
                // its direct predecessor; for keys a, a, b, a the first, third and fourth items
                // pass.
                if (hasKey) {
                    boolean equal = keyComparer.test(lastKey, key);

                    lastKey = key;

                    if (equal) {
                        return false;
                    }
                } else {
                    hasKey = true;
                    lastKey = key;
                }
            } catch (Throwable ex) {
                // Returning true after fail keeps onNext from requesting a replacement item.
                fail(ex);
                return true;
            }

            downstream.onNext(value);
            return true;
        }

        @Override
        public T poll() throws Throwable {
            // Keeps pulling until an item's key differs from the last key, or returns null once
            // the queue is empty; a throwing key selector or comparer propagates to the caller.
            for (;;) {
                T v = queue.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);

                if (!hasKey) {
                    hasKey = true;
                    lastKey = key;
                    return v;
                }

                if (!keyComparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
                // Unless fusionMode is 1, each skipped item is replaced with a request of one from
                // upstream.
                if (fusionMode != 1) {
                    upstream.request(1);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return establishFusion(mode);
        }
    }

    public static final class DistinctUntilChangedConditionalSubscriber<T, K> extends BasicFuseableConditionalSubscriber<T, T> {

        public final MapperFunction<? super T, K> keySelector;
        public final BiPredicate<? super K, ? super K> keyComparer;
        public K lastKey;
        public boolean hasKey;
        public DistinctUntilChangedConditionalSubscriber(ConditionalSubscriber<? super T> downstream,
                MapperFunction<? super T, K> keySelector, BiPredicate<? super K, ? super K> keyComparer) {
            super(downstream);
            this.keySelector = keySelector;
            this.keyComparer = keyComparer;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T value) {
            if (done) {
                return false;
            }

            if (fusionMode != 0) {
                // Hands back the downstream's own answer, so an item it rejects also counts as
                // dropped to the caller.
                return downstream.tryOnNext(value);
            }

            K key;

            try {
                key = keySelector.apply(value);

                if (hasKey) {
                    boolean equal = keyComparer.test(lastKey, key);

                    lastKey = key;

                    if (equal) {
                        return false;
                    }
                } else {
                    hasKey = true;
                    lastKey = key;
                }
            } catch (Throwable ex) {
                fail(ex);
                return true;
            }

            downstream.onNext(value);
            return true;
        }

        @Override
        public T poll() throws Throwable {
            // Same loop as the other subscriber's poll, with the same replacement requests for
            // skipped items.
            for (;;) {
                T v = queue.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);

                if (!hasKey) {
                    hasKey = true;
                    lastKey = key;
                    return v;
                }

                if (!keyComparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
                if (fusionMode != 1) {
                    upstream.request(1);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return establishFusion(mode);
        }
    }
}
