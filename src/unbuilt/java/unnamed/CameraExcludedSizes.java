package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class CameraExcludedSizes {
    public final String cameraId;

    public CameraExcludedSizes(String cameraId) {
        this.cameraId = cameraId;
    }

    public List<Size> get(int templateId) {
        ExcludedSizesSource excludedSizesSource = ServiceLocator.get(ExcludedSizesSource.class);
        // With no registered source the caller gets a new empty list, never null.
        if (excludedSizesSource == null) {
            return new ArrayList<>();
        }
        return excludedSizesSource.getExcludedSizes(cameraId, templateId);
    }
}
