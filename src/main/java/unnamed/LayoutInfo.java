/*
 * Extends a ZXing detector result with the symbol's layer count, data-block count and a compact
 * flag, so decoding can read these layout values alongside the bit matrix and corner points. All
 * three are final and set once in the constructor.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
public final class LayoutInfo extends DetectorResult {
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public LayoutInfo(BitMatrix bits, ResultPoint[] result, boolean compact, int nbDatablocks, int nbLayers) {
        super(bits, result);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

    public int getNbDatablocks() {
        return this.nbDatablocks;
    }

    public int getNbLayers() {
        return this.nbLayers;
    }

    public boolean isCompact() {
        return this.compact;
    }
}
