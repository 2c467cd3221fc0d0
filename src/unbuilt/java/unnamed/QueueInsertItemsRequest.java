/*
 * Holds a single queue item, an insert index, a start time and custom data. On execute, it sends
 * them over the client's command channel as an insert request tied to this pending result's proxy,
 * passing false to the parent pending result.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class QueueInsertItemsRequest extends MediaRequestPendingResult {
    public final MediaControlClient sessionClient;
    public final MediaQueueItem queueItem;
    public final int insertIndex;
    public final long startTime;
    public final JSONObject customData;

    public QueueInsertItemsRequest(MediaControlClient mediaClient, MediaQueueItem queueItem, int insertIndex,
                          long startTime, JSONObject customData) {
        super(mediaClient, false);
        this.sessionClient = mediaClient;
        this.queueItem = queueItem;
        this.insertIndex = insertIndex;
        this.startTime = startTime;
        this.customData = customData;
    }

    @Override
    public final void execute() throws zzao {
        // The item is wrapped in a one-element array because the channel call takes an array, and
        // the two zero arguments are passed as fixed values.
        MediaControlClient.getCommandChannel(sessionClient).insertQueueItems(getProxy(),
                new MediaQueueItem[]{queueItem}, insertIndex, 0, 0, startTime, customData);
    }
}
