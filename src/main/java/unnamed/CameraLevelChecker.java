package unnamed;

import androidx.camera.core.impl.Quirk;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import android.hardware.camera2.CameraCharacteristics;

/**
 * Camera level checker
 * Check camera is supported level.
 */
public class CameraLevelChecker implements Quirk {
    /**
     * Check hardware support Legacy level
     */
    public static boolean isLegacyHardwareLevel(CameraCharacteristicsCompat info) {
        Integer hardwareLevel = info.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

        // A missing key counts as not legacy. The null check also prevents unboxing a null
        // Integer.
        return hardwareLevel != null && hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;

    }
}
