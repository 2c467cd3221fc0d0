package unnamed;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.common.Metadata;

/** Decodes {@link Metadata} from input buffers. */
public interface MetadataDecoder {

  /**
   * Decodes {@link Metadata} from the given input.
   *
   * @param inputBuffer The input to decode.
   * @return The decoded {@link Metadata}.
   */
  Metadata decode(MetadataInputBuffer inputBuffer);
}
