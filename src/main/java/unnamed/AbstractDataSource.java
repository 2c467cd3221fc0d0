/*
 * Base for media data sources that keeps a list of transfer listeners and relays initializing,
 * start, byte-count and end events to each of them, tagging every event with whether the source is
 * a network source. Subclasses implement open, read, getUri and close and report progress through
 * the four final notify methods. bytesTransferred and transferEnded read the spec stored by
 * transferStarted, so they need transferStarted to have run first, and transferEnded clears that
 * spec again.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;

public abstract class AbstractDataSource implements androidx.media3.datasource.DataSource {
    public DataSpec dataSpec;
    /**
     * Mirrors the number of entries in listeners; the notify loops run up to this count rather
     * than asking the list for its size.
     */
    public int listenerCount;

    public final ArrayList<TransferListener> listeners = new ArrayList<>(1);
    public final boolean isNetwork;

    public AbstractDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        // A listener added twice is ignored, so each one gets a single callback per event.
        if (this.listeners.contains(transferListener)) {
            return;
        }
        this.listeners.add(transferListener);
        this.listenerCount++;
    }

    @Override
    public abstract void close() throws IOException;

    public final void bytesTransferred(int i) {
        // dataSpec is set only between transferStarted and transferEnded; outside that window the
        // null value passes straight through castNonNull to the listeners.
        DataSpec spec = Util.castNonNull(this.dataSpec);
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            this.listeners.get(i2).onBytesTransferred(this, spec, this.isNetwork, i);
        }
    }

    @Override
    public abstract Uri getUri();

    @Override
    public abstract long open(DataSpec dataSpec) throws IOException;

    @Override
    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public final void transferEnded() {
        DataSpec spec = Util.castNonNull(this.dataSpec);
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onTransferEnd(this, spec, this.isNetwork);
        }
        // Clearing the spec closes the window that transferStarted opened, so a later
        // bytesTransferred sees no current spec until the next start.
        this.dataSpec = null;
    }

    public final void transferInitializing(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onTransferInitializing(this, dataSpec, this.isNetwork);
        }
    }

    public final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onTransferStart(this, dataSpec, this.isNetwork);
        }
    }
}
