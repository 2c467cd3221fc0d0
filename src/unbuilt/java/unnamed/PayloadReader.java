/*
 * Contract for readers that create tracks on an ExtractorSink and consume packets with a
 * timestamp, sequence number and marker flag; a nested factory picks a reader for each
 * PayloadFormat.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface PayloadReader {
    void consume(PacketBuffer data, long timestamp, int sequenceNumber, boolean marker) throws ParserException;

    void createTracks(ExtractorSink output, int trackId);

    void onReceivingFirstPacket(long timestamp, int sequenceNumber);

    void seek(long timestamp, long position);

    interface PayloadReaderFactory {
        PayloadReader createPayloadReader(PayloadFormat format);
    }
}
