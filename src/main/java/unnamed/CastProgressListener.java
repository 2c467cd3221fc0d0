/*
 * Mirrors the playback position of a Cast remote media session onto a ProgressBar. Connecting a
 * session registers this object as a progress listener at intervalMs, and ending the session
 * unregisters it. Every callback funnels into updateProgress, which re-reads position and duration
 * from the current RemoteMediaClient.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import android.widget.ProgressBar;

/**
 * 用于将播放进度反馈给给定的 {@code ProgressBar}
 */
public final class CastProgressListener extends UIController implements RemoteMediaClient.ProgressListener {

    public final ProgressBar progressBar;
    public final long intervalMs;

    /**
     * Starts in the same empty state (0 of 1) that updateProgress uses when there is nothing to
     * show, so the bar shows no progress before a session connects.
     */
    public CastProgressListener(ProgressBar progressBar, long intervalMs) {
        this.progressBar = progressBar;
        this.intervalMs = intervalMs;
        progressBar.setMax(1);
        progressBar.setProgress(0);
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateProgress();
    }

    /**
     * The reported progress and duration are ignored; updateProgress queries the client itself, so
     * both callbacks produce the same result.
     */
    @Override
    public final void onProgressUpdated(long progress, long duration) {
        updateProgress();
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.addProgressListener(this, intervalMs);
        }
        updateProgress();
    }

    @Override
    public final void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.removeProgressListener(this);
        }
        super.onSessionEnded();
        updateProgress();
    }

    public final void updateProgress() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // No client, no media session or a live stream all fall back to 0 of 1. Otherwise the bar
        // takes the client's values: a 90000 ms stream at 30000 ms gives max 90000 and progress
        // 30000.
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession() || remoteMediaClient.isLiveStream()) {
            progressBar.setMax(1);
            progressBar.setProgress(0);
        } else {
            progressBar.setMax((int) remoteMediaClient.getStreamDuration());
            progressBar.setProgress((int) remoteMediaClient.getApproximateStreamPosition());
        }
    }

}
