/*
 * Static helpers for a compact hash table kept in plain arrays: a bucket table holds 1-based
 * indexes into the entries array, with 0 meaning an empty bucket. Each int in entries packs the
 * high hash bits above mask with the 1-based next index of its chain in the bits under mask. The
 * bucket table is a byte, short or int array chosen by size, and tableGet, tableSet and tableClear
 * work on any of the three; remove walks one chain and unlinks the match.
 */
package unnamed;

import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class CompactHashing {
    private CompactHashing() {
    }

    public static Object createTable(int buckets) {
        // Example: 256 gives byte[256], 512 gives short[512] and 131072 gives int[131072], while
        // 300 is rejected as not a power of two.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int getNext(int entry, int mask) {
        return entry & mask;
    }

    public static int hashPrefix(int value, int mask) {
        return value & ~mask;
    }

    public static int maskCombine(int prefix, int suffix, int mask) {
        return prefix & ~mask | suffix & mask;
    }

    public static int remove(@CheckForNull Object key, @CheckForNull Object value, int mask, Object table, int[] entries, Object[] keys, @CheckForNull Object[] values) {
        int hash = Hashing.smearedHash(key);
        int tableIndex = mask & hash;
        int next = CompactHashing.tableGet(table, tableIndex);
        // A zero head means the bucket is empty, so the key is absent and -1 is returned without
        // touching entries.
        if (next == 0) {
            return -1;
        }
        int prefix = CompactHashing.hashPrefix(hash, mask);
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // The stored hash prefix is compared before the equality calls; a null values array
            // makes the match depend on the key alone.
            if (CompactHashing.hashPrefix(entry, mask) == prefix && HashUtils.equal(key, keys[entryIndex]) && (values == null || HashUtils.equal(value, values[entryIndex]))) {
                int newNext = CompactHashing.getNext(entry, mask);
                // Removing the chain head rewrites the bucket slot; otherwise the previous entry
                // keeps its prefix bits and takes over the removed entry's next link.
                if (lastEntryIndex == -1) {
                    CompactHashing.tableSet(table, tableIndex, newNext);
                } else {
                    entries[lastEntryIndex] = CompactHashing.maskCombine(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
            next = CompactHashing.getNext(entry, mask);
            if (next == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        } while (true);
    }

    public static void tableClear(Object table) {
        if (table instanceof byte[]) {
            Arrays.fill((byte[])table, (byte)0);
            return;
        }
        if (table instanceof short[]) {
            Arrays.fill((short[])table, (short)0);
            return;
        }
        Arrays.fill((int[])table, 0);
    }

    public static int tableGet(Object table, int index) {
        if (table instanceof byte[]) {
            // Masking with 255 or 65535 reads the stored index as unsigned, so a byte table can
            // hold heads up to 255.
            return ((byte[])table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[])table)[index] & 65535;
        }
        return ((int[])table)[index];
    }

    public static void tableSet(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[])table)[index] = (byte)entry;
            return;
        }
        if (table instanceof short[]) {
            ((short[])table)[index] = (short)entry;
            return;
        }
        ((int[])table)[index] = entry;
    }

    public static int tableSize(int expectedSize) {
        // Sizes the table for expectedSize + 1 at load factor 1.0, with 4 buckets as the minimum.
        return Math.max(4, Hashing.closedTableSize(expectedSize + 1, 1.0));
    }

    public static int tableSizeInBytes(int mask) {
        // Example: mask 15 gives 4 * 16 = 64, and mask 63 gives 2 * 64 = 128.
        int multiplier = mask < 32 ? 4 : 2;
        return multiplier * (mask + 1);
    }
}
