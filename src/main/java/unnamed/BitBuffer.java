/*
 * Stores boolean flags as 0 or 1 bytes in a fixed-size array, filled in order through append, and
 * can widen the contents by repeating each entry a chosen number of times.
 */
package unnamed;

public final class BitBuffer {
    public final byte[] bits;
    public int position;

    public BitBuffer(int i) {
        this.bits = new byte[i];
        this.position = 0;
    }

    private void set(int i, boolean z) {
        this.bits[i] = (byte) (z ? 1 : 0);
    }

    public void append(boolean z, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            byte[] bArr = this.bits;
            int i3 = this.position;
            bArr[i3] = (byte) (z ? 1 : 0);
            this.position = i3 + 1;
        }
    }

    // Repeats every stored value i times.
    public byte[] stretch(int i) {
        byte[] bArr = new byte[this.bits.length * i];
        for (int i2 = 0; i2 < bArr.length; i2++) {
            // With i = 3, output slots 0 to 2 read bits[0], slots 3 to 5 read bits[1], and so on.
            bArr[i2] = this.bits[i2 / i];
        }
        return bArr;
    }
}
