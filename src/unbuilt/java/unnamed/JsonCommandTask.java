/*
 * Media request that stores a client, a number and a JSON object. On execute it hands the number
 * and the JSON, together with its proxy, to the client's control channel, and any exception from
 * the channel propagates.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class JsonCommandTask extends MediaRequestPendingResult {
    public final JSONObject data;
    public final RemoteMediaClient client;
    public final double value;

    public JsonCommandTask(RemoteMediaClient client, double value, JSONObject data) {
        super(client, false);
        this.client = client;
        this.value = value;
        this.data = data;
    }

    @Override
    public final void execute() throws zzao {
        RemoteMediaClient.getControlChannel(this.client).zzG(this.getProxy(), this.value, this.data);
    }
}
