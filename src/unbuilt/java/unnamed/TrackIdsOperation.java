/*
 * Queues a media request that, when run, passes the stored track id array and this result's proxy
 * to zzv on the controller's media channel.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzao;

public final class TrackIdsOperation extends MediaRequestPendingResult {

    public final CastMediaClient controller;
    public final int[] trackIds;

    public TrackIdsOperation(final CastMediaClient controller, boolean initializesMediaProxyImpl, final int[] trackIds) {
        super(controller, true);
        this.controller = controller;
        this.trackIds = trackIds;
    }

    @Override
    public final void execute() throws zzao {
        // trackIds is the caller's array itself, not a copy, so the ids sent are whatever it holds
        // at execution time.
        CastMediaClient.getMediaChannel(this.controller).zzv(this.getProxy(), this.trackIds);
    }
}
