/*
 * Checks whether a camera advertises a capability by scanning its available-capabilities array for
 * an exact integer match.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import android.hardware.camera2.CameraCharacteristics;

public final class CapabilityUtils {

  private CapabilityUtils() {}

  /** Returns whether the given capability is listed in the given camera characteristics. */
  public static boolean isCapabilitySupported(
      CameraCharacteristicsCompat characteristicsBundle, int capabilityToCheck) {
    int[] availableCapabilities =
        characteristicsBundle.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
    // A missing (null) capabilities array counts as supporting nothing, so the method falls
    // through to false.
    if (availableCapabilities != null) {
      for (int capability : availableCapabilities) {
        if (capability == capabilityToCheck) {
          return true;
        }
      }
    }
    return false;
  }
}
