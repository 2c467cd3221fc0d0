package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class SamsungCameraQuirks implements CameraInfoSource {

    public static boolean isSamsungFrontCamera(CameraCharacteristicsBundle characteristics) {
        // The brand is compared ignoring case, and only a front-facing lens qualifies.
        return Build.BRAND.equalsIgnoreCase("SAMSUNG")
                && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
    }
}
