/*
 * Immutable video size value of width, height, rotation in degrees and pixel ratio, which
 * round-trips through a Bundle and compares by all four fields. toBundle writes each field under
 * its short key, and fromBundle reads them back, filling gaps with defaults.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.os.Bundle;

final public class VideoSizeInfo {

    /**
     * Equal to any value built with width and height 0 and the defaults of rotation 0 and ratio 1.
     */
    public static final VideoSizeInfo UNSET = new VideoSizeInfo(0, 0);

    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelRatio;

    public VideoSizeInfo(int width, int height) {
        this(width, height, /* rotationDegrees= */ 0, /* pixelRatio= */ 1f);
    }

    public VideoSizeInfo(
            int width,
            int height,
            int rotationDegrees,
            float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelRatio = pixelRatio;
    }

    /**
     * Keys are the indexes 0 to 3 turned into strings by Util.intToStringMaxRadix, so they stay
     * short in the Bundle.
     */
    public static final String FIELD_WIDTH = Util.intToStringMaxRadix(0);
    public static final String FIELD_HEIGHT = Util.intToStringMaxRadix(1);
    public static final String FIELD_ROTATION = Util.intToStringMaxRadix(2);
    public static final String FIELD_PIXEL_RATIO = Util.intToStringMaxRadix(3);

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_WIDTH, width);
        bundle.putInt(FIELD_HEIGHT, height);
        bundle.putInt(FIELD_ROTATION, rotationDegrees);
        bundle.putFloat(FIELD_PIXEL_RATIO, pixelRatio);
        return bundle;
    }

    public static VideoSizeInfo fromBundle(Bundle bundle) {
        // Missing keys fall back to 0, and to a ratio of 1, so an empty Bundle gives a value equal
        // to UNSET.
        int width = bundle.getInt(FIELD_WIDTH, 0);
        int height = bundle.getInt(FIELD_HEIGHT, 0);
        int rotationDegrees = bundle.getInt(FIELD_ROTATION, 0);
        float pixelWidthHeightRatio = bundle.getFloat(FIELD_PIXEL_RATIO, 1f);
        return new VideoSizeInfo(width, height, rotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public boolean equals(/* @Nullable */ Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSizeInfo)) {
            return false;
        }
        VideoSizeInfo other = (VideoSizeInfo) obj;
        return width == other.width
                && height == other.height
                && rotationDegrees == other.rotationDegrees
                && pixelRatio == other.pixelRatio;
    }

    @Override
    public int hashCode() {
        // Each step is 31 times the running result plus the next field; with width 2 and height 3
        // the first steps give 31*7+2 = 219, then 31*219+3 = 6792.
        int result = 7;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + rotationDegrees;
        result = 31 * result + Float.floatToRawIntBits(pixelRatio);
        return result;
    }

}
