/*
 * Chooses an auto-exposure frame-rate range from the camera characteristics passed in, once at
 * construction, and holds it for getRange. Each reported range is first scaled down wherever a
 * bound is 1000 or more. Only ranges whose upper bound is then exactly 30 are kept, and the one
 * with the smallest lower bound wins. The result is null when the list is missing, empty or has no
 * such range. A separate static check tells whether the reported hardware level is LEGACY.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public class FpsRangeSelector implements Quirk {
    public final Range<Integer> fpsRange;

    public FpsRangeSelector(final CameraCharacteristicsCompat bundle) {
        this.fpsRange = pickSuitableFpsRange(
                bundle.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES));
    }

    public static boolean isLegacyHardwareLevel(final CameraCharacteristicsCompat bundle) {
        Integer hwLevel = bundle.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing level counts as not legacy, and the null check runs first so a null Integer is
        // never unboxed.
        return hwLevel != null
                && hwLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }

    private Range<Integer> getCorrectedFpsRange(Range<Integer> range) {
        int upper = range.getUpper(),
                lower = range.getLower();
        // Each bound is scaled on its own with integer division, so [15000, 30000] becomes [15,
        // 30] and [7, 30000] becomes [7, 30].
        if (range.getUpper() >= 1000) {
            upper = range.getUpper() / 1000;
        }
        if (range.getLower() >= 1000) {
            lower = range.getLower() / 1000;
        }
        return new Range<>(lower, upper);
    }

    private Range<Integer> pickSuitableFpsRange(final Range<Integer>[] options) {
        Range<Integer> choosenFpsRange = null;
        if (options == null || options.length == 0) {
            return choosenFpsRange;
        }

        // among the ranges topping out at 30, take the one with the lowest minimum
        for (Range<Integer> range : options) {
            Range<Integer> correctRange = getCorrectedFpsRange(range);
            int rangeMax = correctRange.getUpper();
            int rangeMin = correctRange.getLower();

            if (rangeMax == 30) {
                if (choosenFpsRange == null) {
                    choosenFpsRange = correctRange;
                } else if (rangeMin < choosenFpsRange.getLower()) {
                    choosenFpsRange = correctRange;
                }
            }
        }

        return choosenFpsRange;
    }

    public Range<Integer> getRange() {
        return this.fpsRange;
    }
}
