/*
 * Reads the two-digit add-on that can follow a UPC or EAN symbol on one image row and turns it
 * into a result. decode clears a reused builder, lets decodeMiddle match two digit patterns
 * starting at the end of the given range, then builds a result with two points. When two digits
 * were read, the result also carries them as issue-number metadata. decodeMiddle also checks that
 * each digit's L or G pattern choice agrees with the two-digit value modulo 4.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * <p>Decodes 2-digit UPC/EAN extensions.</p>
 * 
 */
public final class UpcEanExtension2Reader {

  /**
   * Both fields are reused and cleared on each call, so results do not carry over between decodes.
   */
  public final int[] counters = new int[4];
  public final StringBuilder resultBuilder = new StringBuilder();

  private int decodeMiddle(GeneralBitArray row, int[] startRange, StringBuilder resultString)
      throws NotFoundException {

    int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    int lgPatternFound = 0;

    // The loop can stop early at the row's end, leaving fewer than two digits, which the length
    // check then rejects.
    for (int x = 0; x < 2 && rowOffset < end; x++) {
      int bestMatch =
          UpcEanReader.decodeDigit(row, counters, rowOffset, UpcEanReader.lgPatterns);
      resultString.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      // A match of 10 or more means the G-pattern form of the digit; the first digit sets bit 2
      // and the second sets bit 1.
      if (bestMatch >= 10) {
        lgPatternFound |= 1 << (1 - x);
      }
      if (x != 1) {
        // Read off separator if not last
        rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
      }
    }

    if (resultString.length() != 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    // For example, 13 mod 4 = 1, so only the second digit may be G-coded; 12 mod 4 = 0 needs both
    // digits L-coded.
    if (Integer.parseInt(resultString.toString()) % 4 != lgPatternFound) {
      throw NotFoundException.getNotFoundInstance();
    }

    return rowOffset;
  }

  private static Map<ResultMetadataType,Object> parseExtensionString(String raw) {
    // A string that is not exactly two characters gets no metadata, and decode then adds none.
    if (raw.length() != 2) {
      return null;
    }
    Map<ResultMetadataType,Object> result = new EnumMap<>(ResultMetadataType.class);
    result.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(raw));
    return result;
  }

  /**
   * @param rowNumber row index into the image
   * @param row encoding of the row of the barcode image
   * @param extensionStartRange start
   * @return {@link DecodeResult} encapsulating the result of decoding a 2-digit EAN/UPC extension
   *   in an EAN/UPC barcode image
   * @throws NotFoundException if extension cannot be decoded
   */
  public DecodeResult decode(int rowNumber, GeneralBitArray row, int[] extensionStartRange) throws NotFoundException {
    StringBuilder resultString = resultBuilder;
    resultString.setLength(0);
    int end = decodeMiddle(row, extensionStartRange, resultString);

    String resultStringStr = resultString.toString();
    Map<ResultMetadataType,Object> extensionData = parseExtensionString(resultStringStr);

    DecodeResult extensionResult =
        new DecodeResult(
            resultStringStr,
            null,
            new DecodePoint[] {
                new DecodePoint((float) (extensionStartRange[0] + extensionStartRange[1]) / 2.0f, (float) rowNumber),
                new DecodePoint((float) end, (float) rowNumber),
            },
            BarcodeFormat.UPC_EAN_EXTENSION);
    if (extensionData != null) {
      extensionResult.putAllMetadata(extensionData);
    }
    return extensionResult;
  }

}
