package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import java.io.IOException;

/**
 * Extracts media samples from a container.
 */
public interface Extractor {

  /** Returns a new {@link Extractor} instance. */
  Extractor recreate();

  /**
   * Initializes the extractor with an {@link ExtractorOutput} implementation.
   *
   * @param output An {@link ExtractorOutput} to receive extracted data.
   */
  void init(ExtractorOutput output);

  /**
   * Called each time data may be extracted from the given {@code input}.
   *
   * @param input An {@link ExtractorInput} from which data should be read.
   * @throws IOException If an error occurred reading or parsing data from the {@code input}.
   */
  boolean read(ExtractorInput input) throws IOException;

  /**
   * Called after the extractor finishes parsing a segment of data that may be truncated.
   */
  void onTruncatedSegmentParsed();

  /**
   * Returns whether this extractor is for packed audio formats.
   */
  boolean isPackedAudioExtractor();

  /**
   * Returns whether this extractor can be reused.
   */
  boolean isReusable();

}
