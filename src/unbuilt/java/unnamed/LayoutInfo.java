package unnamed;

/**
 * Detection result that also carries the compact flag, data block count and layer count, all fixed
 * at construction.
 */
public final class LayoutInfo extends DetectionResult {
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public LayoutInfo(BitGrid bits, DetectedPoint[] result, boolean compact, int nbDatablocks, int nbLayers) {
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
