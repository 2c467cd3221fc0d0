package unnamed;

public final class HashMixer {

    // Murmur3-style mixing of a single 32-bit block.
    public static int scrambleHash(int byteArrayHashCode) {
        // Low 32 bits are kept at each step, so scrambleHash(0) returns 0.
        return (int)((Integer.rotateLeft(
            (int)((byteArrayHashCode * 0xcc9e2d51L) & 0xffffffffL),
            15) * 0x1b873593L) & 0xffffffffL
        );
    }

}
