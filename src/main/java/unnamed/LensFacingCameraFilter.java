package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;
import java.util.ArrayList;
import java.util.List;

/** Filters cameras by their lens facing direction. */
public class LensFacingCameraFilter implements CameraFilter {

    public int mLensFacing;

    /**
     * Creates an LensFacingCameraFilter to filter the camera based on its lens facing direction.
     *
     * @param lensFacing the lens facing direction of the target camera.
     */
    public LensFacingCameraFilter(int lensFacing) {
        mLensFacing = lensFacing;
    }

    /**
     * Keeps input order. An empty input gives an empty list, and a camera whose lens facing is
     * null is never matched.
     */
    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> result = new ArrayList<>();
        for (CameraInfo cameraInfo : cameraInfos) {
            // Every element must be a CameraInfoInternal, since the cast on the next line relies on
            // it.
            Preconditions.checkArgument(
                    cameraInfo instanceof CameraInfoInternal,
                    "The camera info doesn't contain internal implementation.");

            Integer lensFacingInt = ((CameraInfoInternal) cameraInfo).getLensFacing();
            // Null is checked first so the unboxing comparison cannot fail.
            if (lensFacingInt != null && lensFacingInt == mLensFacing) {
                result.add(cameraInfo);
            }
        }

        return result;
    }

    public int getLensFacing() {
        return mLensFacing;
    }
}
