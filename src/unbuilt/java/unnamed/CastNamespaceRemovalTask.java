/*
 * A media request whose execute step passes the stored namespace and a null second argument to the
 * client's channel.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzao;

import java.util.List;

public final class CastNamespaceRemovalTask
        extends MediaRequestPendingResult {
    public final String namespace;
    public final RemoteMediaClient client;

    public CastNamespaceRemovalTask(final RemoteMediaClient client, final boolean flag, final String namespace, final List list) {
        // The flag and list arguments are not read.
        super(client, true);
        this.client = client;
        this.namespace = namespace;
    }

    @Override
    public final void execute() throws zzao {
        RemoteMediaClient.getChannel(this.client).zzs(namespace, null);
    }
}
