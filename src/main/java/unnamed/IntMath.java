/*
 * Static int helpers for powers of two; the class cannot be instantiated.
 */
package unnamed;

public final class IntMath {
    private IntMath() {
        throw new IllegalStateException("No instances!");
    }

    public static int roundToPowerOfTwo(int i) {
        // For i=5, i-1=4 has 29 leading zeros, giving 1<<3=8. For i=8 the result stays 8. For 0 or
        // 1 the result is 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }

    public static boolean isPowerOfTwo(int i) {
        // Zero also returns true, since 0 & -1 is 0.
        return (i & (i - 1)) == 0;
    }
}
