/*
 * Checks whether bytes up to limit form well-formed UTF-8, scanning from the array start. It
 * returns 0 when they are valid and -1 on a malformed sequence. For input that ends mid-sequence
 * it returns the lead byte of a two-byte sequence, or the result of t.a for longer ones.
 */
package unnamed;

public final class Utf8Validator extends Utf8Processor {
    @Override
    public final int validateUtf8(int state, byte[] bytes, int index, int limit) {
        // The leading ASCII run is skipped from the start of the array
        int position = 0;
        while (position < limit && bytes[position] >= 0) {
            position++;
        }
        if (position >= limit) {
            return 0;
        }
        while (position < limit) {
            int next = position + 1;
            byte first = bytes[position];
            if (first < 0) {
                if (first < -32) {
                    // Two-byte sequence
                    if (next >= limit) {
                        // Example: {0x41, 0xC3} with limit 2 stops here and returns 0xC3 as the
                        // signed value -61.
                        return first;
                    }
                    // Leads 0xC0 and 0xC1 (below -62) would be overlong; a continuation byte must
                    // be 0x80 to 0xBF, that is at most -65.
                    if (first >= -62) {
                        position = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (first < -16) {
                    // Three-byte sequence
                    if (next >= limit - 1) {
                        return com.google.android.gms.internal.cast.t.a(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte second = bytes[next];
                    // After 0xE0 the second byte must be at least 0xA0 (-96) to rule out overlong
                    // forms; after 0xED it must be below 0xA0 to exclude surrogates.
                    if (second <= -65 && ((first != -32 || second >= -96) && (first != -19 || second < -96))) {
                        position = third + 1;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (next >= limit - 2) {
                    return com.google.android.gms.internal.cast.t.a(bytes, next, limit);
                } else {
                    // Four-byte sequence
                    int third = next + 1;
                    byte second = bytes[next];
                    // The shift packs the lead and second byte so that one test rejects leads
                    // above 0xF4, overlong 0xF0 sequences and code points past U+10FFFF; for
                    // example, 0xF4 0x90 gives 1 and fails.
                    if (second <= -65 && (((first << 28) + (second + 112)) >> 30) == 0) {
                        int fourth = third + 1;
                        if (bytes[third] <= -65) {
                            next = fourth + 1;
                            if (bytes[fourth] <= -65) {
                                position = next;
                                continue;
                            }
                        }
                    }
                    return -1;
                }
            }
            position = next;
        }
        return 0;
    }
}
