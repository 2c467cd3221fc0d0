/*
 * Callbacks for a media3 DataSource transfer, covering initializing, start, bytes transferred and
 * end, each given the source, its DataSpec and a network flag.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
public interface TransferListener {
    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);
}
