/*
 * Decodes a GS1 bit stream into text that begins with a GTIN, then "(392" plus a two-bit digit
 * from bit 48, then the general-purpose data that follows from bit 50.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class AI01392xDecoder extends Gs1Encoder {

    public AI01392xDecoder(final GeneralBitArray generalBitArray) {
        super(generalBitArray);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        // Positions 0 through 49 are read below, so input shorter than 48 bits counts as no
        // barcode found.
        if (this.getInformation().getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        final StringBuilder sb = new StringBuilder();
        this.appendGtin(sb, 8);
        final int c = this.getGeneralDecoder().extractNumericValue(48, 2);
        sb.append("(392").append(c).append(')');
        final DecodedInformation decodedInformation = this.getGeneralDecoder().decodeAllCodes(50, null);
        sb.append(decodedInformation.getNewString());
        return sb.toString();
    }
}
