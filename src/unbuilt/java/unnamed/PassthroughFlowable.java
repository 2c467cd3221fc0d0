/*
 * Subscribes a wrapper to the upstream source that forwards every signal unchanged. onNext,
 * onError and onComplete go downstream, while request and cancel go upstream. The wrapper is also
 * handed to the downstream as its subscription. It must receive onSubscribe before any request or
 * cancel reaches it, because its upstream field is null until then.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * An operator implementation which "does nothing": it sends T events as they are received without
 * applying any operators onto them.
 */
public final class PassthroughFlowable<T> extends AbstractFlowableOperator<T, T> {
  public PassthroughFlowable(FlowableSource<T> upstream) {
    super(upstream);
  }

  @Override
  public void subscribeActual(DownstreamSubscriber<? super T> downstream) {
    upstream.subscribe(new PassthroughSubscriber(downstream));
  }

  public static final class PassthroughSubscriber<T> implements SourceSubscriber<T>, StreamSubscription {

    public final DownstreamSubscriber<? super T> downstream;
    public StreamSubscription upstream;

    public PassthroughSubscriber(DownstreamSubscriber<? super T> downstream) {
      this.downstream = downstream;
    }

    @Override
    public void cancel() {
      upstream.cancel();
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
      downstream.onError(t);
    }

    @Override
    public void onNext(T value) {
      downstream.onNext(value);
    }

    @Override
    public void onSubscribe(StreamSubscription subscription) {
      // SubscriptionHelper.validate rejects a second subscription while one is already set. In
      // that case the first upstream is kept and downstream.onSubscribe is not called again.
      if (SubscriptionHelper.validate(
          this.upstream,
          subscription)) {
        this.upstream = subscription;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void request(long n) {
      upstream.request(n);
    }
  }
}
