/*
 * Relays media-session events to the RemoteMediaClient's registered observers. Each method walks
 * the Listener list from RemoteMediaClient.f and then the Callback list in field i, always
 * Listeners first, and calls the matching method on each. Events that have no Listener
 * counterpart, such as media errors and the queue item changes, go only to the Callback list.
 * Metadata and status events first run zzn, so observers read the refreshed ad state. Nothing is
 * cached here: each loop reads the lists from the client at call time.
 */
package unnamed;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.List;

public final class RemoteMediaClientForwarder implements MediaClientEvents {

    public final RemoteMediaClient remoteMediaClient;

    /**
     * The second argument is not kept.
     */
    public RemoteMediaClientForwarder(RemoteMediaClient remoteMediaClient, ConstructorMarker callback) {
        this.remoteMediaClient = remoteMediaClient;
    }

    // Writes the parsed ad state back into the current media status and media info.
    private final void zzn() {
        RemoteMediaClient client = remoteMediaClient;
        // Without the object from RemoteMediaClient.b, or without a current media status, nothing
        // is written; ad breaks are parsed from the status even when there is no media info, but
        // they are stored only when media info exists.
        if (RemoteMediaClient.b(client) != null) {
            MediaStatus mediaStatus = client.getMediaStatus();
            if (mediaStatus != null) {
                MediaStatus.Writer writer = mediaStatus.getWriter();
                // The ad flag and the ad breaks both come from the same status snapshot.
                writer.setIsPlayingAd(RemoteMediaClient.b(remoteMediaClient).parseIsPlayingAdFromMediaStatus(mediaStatus));
                List<AdBreakInfo> parseAdBreaksFromMediaStatus =
                        RemoteMediaClient.b(remoteMediaClient).parseAdBreaksFromMediaStatus(mediaStatus);
                MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
                if (mediaInfo != null) {
                    MediaInfo.Writer writer2 = mediaInfo.getWriter();
                    writer2.setAdBreaks(parseAdBreaksFromMediaStatus);
                }
            }
        }
    }

    @Override
    public final void zza() {
        for (RemoteMediaClient.Listener listener : (List<RemoteMediaClient.Listener>) RemoteMediaClient.f(this.remoteMediaClient)) {
            listener.onAdBreakStatusUpdated();
        }
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.onAdBreakStatusUpdated();
        }
    }

    @Override
    public final void zzb(MediaError error) {
        // Media errors have no Listener method, so only Callbacks hear them.
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.onMediaError(error);
        }
    }

    @Override
    public final void zzc() {
        // zzn runs before any observer is told, so a metadata listener that reads the media info
        // already sees the updated ad breaks.
        zzn();
        for (RemoteMediaClient.Listener listener : (List<RemoteMediaClient.Listener>) RemoteMediaClient.f(this.remoteMediaClient)) {
            listener.onMetadataUpdated();
        }
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.onMetadataUpdated();
        }
    }

    @Override
    public final void zzd() {
        for (RemoteMediaClient.Listener listener : (List<RemoteMediaClient.Listener>) RemoteMediaClient.f(this.remoteMediaClient)) {
            listener.onPreloadStatusUpdated();
        }
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.onPreloadStatusUpdated();
        }
    }

    @Override
    public final void zze(int[] ids) {
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            // The queue callbacks here and below receive the caller's arrays and lists as passed,
            // with no copy made, so every observer shares them.
            callback.zza(ids);
        }
    }

    @Override
    public final void zzf(int[] ids, int reason) {
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.zzb(ids, reason);
        }
    }

    @Override
    public final void zzg(MediaQueueItem[] items) {
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.zzc(items);
        }
    }

    @Override
    public final void zzh(int[] ids) {
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.zzd(ids);
        }
    }

    @Override
    public final void zzi(List oldItems, List newItems, int queueChangeType) {
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.zze(oldItems, newItems, queueChangeType);
        }
    }

    @Override
    public final void zzj(int[] ids) {
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.zzf(ids);
        }
    }

    @Override
    public final void zzk() {
        for (RemoteMediaClient.Listener listener : (List<RemoteMediaClient.Listener>) RemoteMediaClient.f(this.remoteMediaClient)) {
            listener.onQueueStatusUpdated();
        }
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.onQueueStatusUpdated();
        }
    }

    @Override
    public final void zzl() {
        // Only Callbacks are told; there is no Listener call for this event.
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            callback.zzg();
        }
    }

    @Override
    public final void zzm() {
        zzn();
        // Runs after zzn and before either list is notified, so its effect on the client is in
        // place before status observers run.
        RemoteMediaClient.g(this.remoteMediaClient);
        for (RemoteMediaClient.Listener listener : (List<RemoteMediaClient.Listener>) RemoteMediaClient.f(this.remoteMediaClient)) {
            listener.onStatusUpdated();
        }
        for (RemoteMediaClient.Callback callback : (List<RemoteMediaClient.Callback>) this.remoteMediaClient.i) {
            // Callbacks are told after all Listeners; an exception thrown by one observer stops
            // the loop, and the observers after it are not notified.
            callback.onStatusUpdated();
        }
    }
}
