/*
 * Queues a media request that, when run, sends the stored JSON message over the controller's media
 * channel together with this result's proxy.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class JsonMessageOperation extends MediaRequestPendingResult {

    public final CastMediaClient controller;
    public final JSONObject message;

    public JsonMessageOperation(final CastMediaClient controller, final JSONObject message) {
        super(controller, false);
        this.controller = controller;
        this.message = message;
    }

    @Override
    public final void execute() throws zzao {
        // The message object is kept as given, so changes the caller makes to it before execution
        // are what gets sent.
        CastMediaClient.getMediaChannel(this.controller).zzr(this.getProxy(), message);
    }
}
