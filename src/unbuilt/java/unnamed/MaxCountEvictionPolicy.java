/*
 * Accepts a file while the total count of files stays at or below a fixed positive limit.
 */
package unnamed;

import java.io.File;

public class MaxCountEvictionPolicy extends EvictionPolicy {

    public final int maxCount;

    public MaxCountEvictionPolicy(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean accept(File file, long fileSize, int totalCount) {
        // Example: with maxCount 3, a totalCount of 3 is accepted and 4 is not; the file and its
        // size play no part.
        return totalCount <= maxCount;
    }
}
