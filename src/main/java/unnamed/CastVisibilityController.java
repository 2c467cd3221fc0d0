/*
 * Cast UI controller that toggles one view from the remote player's state: the view is made
 * visible while the media session reports a preloaded queue item, and otherwise gets the
 * visibility passed to the constructor. Media status updates and session connects re-run the
 * check, and the end of a session restores the configured visibility directly.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.common.internal.Preconditions;
import android.view.View;

public final class CastVisibilityController
extends UIController {
    public final View view;
    public final int visibility;

    public CastVisibilityController(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    // shows the view only while a preloaded item exists, otherwise applies the configured visibility
    private final void updateVisibility() {
        RemoteMediaClient remoteMediaClient = this.getRemoteMediaClient();
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            // A preloaded item id of 0 takes the fallback visibility; checkNotNull throws if a
            // session with media reports no media status.
            if (Preconditions.checkNotNull(remoteMediaClient.getMediaStatus()).getPreloadedItemId() == 0) {
                this.view.setVisibility(this.visibility);
                return;
            }
            this.view.setVisibility(0);
            return;
        }
        this.view.setVisibility(this.visibility);
    }

    @Override
    public final void onMediaStatusUpdated() {
        this.updateVisibility();
    }

    @Override
    public final void onSessionConnected(CastSession analytics) {
        super.onSessionConnected(analytics);
        this.updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        // No client is queried here; the view goes back to the configured visibility before the
        // superclass handles the end.
        this.view.setVisibility(this.visibility);
        super.onSessionEnded();
    }
}
