/*
 * Builds a GTIN element string. appendGtin writes "(01)" and a leading 9, appendDigitGroups adds
 * four 3-digit groups decoded from 10-bit fields, and a check digit computed over those 13 digits
 * ends the string.
 */
package unnamed;

public abstract class Gs1Encoder extends ExpandedFieldDecoder {
  public Gs1Encoder(GeneralBitArray bitArray) {
    super(bitArray);
  }

  private static void appendCheckDigit(StringBuilder str, int digits) {
    int sum = 0;
    for (int i = 0; i < 13; i++) {
      int d = str.charAt(i + digits) - '0';
      // Even positions, starting with the leading digit, are weighted 3 and odd positions 1.
      if ((i & 0x01) == 0) {
        d *= 3;
      }
      sum += d;
    }
    // For example, a sum of 57 gives 3, and a sum of 60 gives 10, which wraps to 0.
    int checkDigit = 10 - (sum % 10);
    if (checkDigit == 10) {
      checkDigit = 0;
    }
    str.append(checkDigit);
  }

  public final void appendGtin(StringBuilder str, int offset) {
    str.append("(01)");
    int initialPosition = str.length();
    str.append('9');
    appendDigitGroups(str, offset, initialPosition);
  }

  public final void appendDigitGroups(StringBuilder str, int offset, int initialPosition) {
    for (int i = 0; i < 4; ++i) {
      int currentBlock = getFieldDecoder().extractNumericValue(offset + (10 * i), 10);
      // Zero padding makes each group 3 digits: 7 becomes 007 and 42 becomes 042.
      if (currentBlock / 100 == 0) {
        str.append('0');
      }
      if (currentBlock / 10 == 0) {
        str.append('0');
      }
      str.append(currentBlock);
    }
    appendCheckDigit(str, initialPosition);
  }
}
