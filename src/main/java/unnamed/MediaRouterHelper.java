/*
 * Holds a Context and fetches the shared MediaRouter lazily, caching it for later calls.
 * removeCallback goes through the same getter, so it can be the call that first fetches the
 * router.
 */
package unnamed;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

public final class MediaRouterHelper {
  public final Context context;
  public MediaRouter router;

  public MediaRouterHelper(Context context) {
    this.context = context;
  }

  public final MediaRouter getRouter() {
    if (this.router == null) {
      this.router = MediaRouter.getInstance(this.context);
    }
    return this.router;
  }

  public final void removeCallback(MediaRouter.Callback callback) {
    MediaRouter router = getRouter();
    if (router != null) {
      router.removeCallback(callback);
    }
  }
}
