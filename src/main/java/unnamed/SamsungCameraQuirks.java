/*
 * Marks a camera quirk and offers a check that is true only for a front-facing lens on a device
 * whose brand is Samsung, compared ignoring case.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class SamsungCameraQuirks implements Quirk {

    public static boolean isSamsungFrontCamera(CameraCharacteristicsCompat characteristics) {
        return Build.BRAND.equalsIgnoreCase("SAMSUNG")
                && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
    }
}
