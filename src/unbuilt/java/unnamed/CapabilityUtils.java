package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CapabilityUtils {

  private CapabilityUtils() {}

  /** Returns whether the given capability is listed in the given camera characteristics. */
  public static boolean isCapabilitySupported(
      CameraCharacteristicsBundle characteristicsBundle, int capabilityToCheck) {
    int[] availableCapabilities =
        characteristicsBundle.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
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
