/*
 * Task carrying a MediaLoadRequestData for a RemoteMediaClient. execute passes this task's proxy
 * and the stored request to zzp on the client's media channel, which may throw zzao.
 */
package unnamed;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.internal.zzao;

public final class LoadMediaTask extends RemoteMediaClientTask {
    public final RemoteMediaClient client;
    public final MediaLoadRequestData request;

    public LoadMediaTask(RemoteMediaClient client, MediaLoadRequestData request) {
        super(client, false);
        this.client = client;
        this.request = request;
    }

    @Override
    public final void execute() throws zzao {
        RemoteMediaClient.getMediaChannel(client).zzp(getProxy(), request);
    }
}
