/*
 * Detects and reads a raw AC-4 stream. sniff skips leading tag headers and then looks for four
 * sync frames in a row, init creates the single track and an unseekable seek map, and read feeds
 * raw input chunks to an Ac4Reader that does the frame parsing. The started flag, shared by read
 * and seek, makes the reader get one packet start per run.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Ac4Util;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.Ac4Reader;
import androidx.media3.extractor.ts.TsPayloadReader;
import java.io.IOException;

public final class Ac4Extractor implements Extractor {
    public static final ExtractorsFactory FACTORY = () -> new Extractor[]{new Ac4Extractor()};
    public final Ac4Reader reader = new Ac4Reader();
    /**
     * Its limit is reset to each read's byte count, so the reader never sees stale bytes from an
     * earlier chunk.
     */
    public final ParsableByteArray scratchBuffer = new ParsableByteArray(16384);
    public boolean started;

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int id3BytesRead = 0;
        // Skip any leading ID3 tags
        while (true) {
            // Each 10-byte header holds a synchsafe body length, which is skipped before the next
            // header is checked.
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int framePacketSize = scratch.readSynchSafeInt();
            id3BytesRead += 10 + framePacketSize;
            input.advancePeekPosition(framePacketSize);
        }
        // Restarting the peek and advancing by the summed tag length puts the frame search just
        // after the last tag.
        input.resetPeekPosition();
        input.advancePeekPosition(id3BytesRead);
        int validFramesCount = 0;
        int startOffset = id3BytesRead;
        while (true) {
            input.peekFully(scratch.getData(), 0, 7);
            scratch.setPosition(0);
            int syncBytes = scratch.readUnsignedShort();
            if (syncBytes == 44096 || syncBytes == 44097) {
                validFramesCount++;
                if (validFramesCount >= 4) {
                    return true;
                }
                int frameSize = Ac4Util.parseAc4SyncframeSize(scratch.getData(), syncBytes);
                if (frameSize == -1) {
                    return false;
                }
                // Seven header bytes are already peeked, so only the rest of the frame is skipped
                // to reach the next sync word.
                input.advancePeekPosition(frameSize - 7);
            } else {
                // A miss restarts the search one byte later with the count cleared; after 8192
                // such shifts past the tags, sniffing fails.
                input.resetPeekPosition();
                startOffset++;
                if (startOffset - id3BytesRead >= 8192) {
                    return false;
                }
                input.advancePeekPosition(startOffset);
                validFramesCount = 0;
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        this.reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        int bytesRead = input.read(this.scratchBuffer.getData(), 0, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        this.scratchBuffer.setPosition(0);
        this.scratchBuffer.setLimit(bytesRead);
        if (!this.started) {
            // Signalled once, at time 0 with flag value 4, before the first bytes are consumed.
            this.reader.packetStarted(0L, 4);
            this.started = true;
        }

        this.reader.consume(this.scratchBuffer);
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing started makes the next read signal a fresh packet start after the reader
        // resets.
        this.started = false;
        this.reader.seek();
    }

    @Override
    public void release() {
    }
}
