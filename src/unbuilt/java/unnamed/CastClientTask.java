/*
 * Task for a RemoteMediaClient whose execute passes this task's proxy to zzI on the client's media
 * channel.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzao;

public final class CastClientTask extends RemoteMediaClientTask {
    public final RemoteMediaClient client;

    public CastClientTask(RemoteMediaClient client) {
        super(client, false);
        this.client = client;
    }

    @Override
    public final void execute() throws zzao {
        RemoteMediaClient.getMediaChannel(client).zzI(getProxy());
    }
}
