/*
 * Returns the sizes that the device's ExcludedSupportedSizesQuirk excludes for a template id, for
 * the camera id fixed at construction.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class CameraExcludedSizes {
    public final String cameraId;

    public CameraExcludedSizes(String cameraId) {
        this.cameraId = cameraId;
    }

    public List<Size> get(int templateId) {
        ExcludedSupportedSizesQuirk excludedSizesSource = DeviceQuirks.get(ExcludedSupportedSizesQuirk.class);
        // When this device has no such quirk, the result is a new empty list rather than null.
        if (excludedSizesSource == null) {
            return new ArrayList<>();
        }
        return excludedSizesSource.getExcludedSizes(cameraId, templateId);
    }
}
