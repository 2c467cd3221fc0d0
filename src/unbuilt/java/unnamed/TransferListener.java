package unnamed;

/**
 * Transfer lifecycle callbacks; each receives the source, its DataSpec and whether the transfer is
 * networked.
 */
public interface TransferListener {
    void onBytesTransferred(androidx.media3.datasource.a source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(androidx.media3.datasource.a source, DataSpec dataSpec, boolean isNetwork);

    void onTransferInitializing(androidx.media3.datasource.a source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(androidx.media3.datasource.a source, DataSpec dataSpec, boolean isNetwork);
}
