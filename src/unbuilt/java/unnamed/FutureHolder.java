/*
 * Holds one CallbackFuture and returns that same instance from all three getters, as an Object, a
 * Future and a CallbackFuture.
 */
package unnamed;

import java.util.concurrent.Future;

public class FutureHolder extends ForwardingFutureBase {

  public final CallbackFuture future;

  public FutureHolder(CallbackFuture future) {
    this.future = future;
  }

  @Override
  public final Object getValue() {
    return future;
  }


  @Override
  public final Future getFuture() {
    return future;
  }

  @Override
  public final CallbackFuture getTypedFuture() {
    return future;
  }
}
