/*
 * Adds up element hash codes with null counted as 0, the sum that Set.hashCode defines; int
 * overflow wraps silently.
 */
package unnamed;

import java.util.Set;

public final class SetHashes {

  public static int sumOfHashCodes(Set set) {
    int sum = 0;
    for (Object object : set) {
      sum += (object != null) ? object.hashCode() : 0;
    }
    return sum;
  }
}
