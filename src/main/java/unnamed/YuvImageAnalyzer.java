package unnamed;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.util.LogUtils;
import android.graphics.ImageFormat;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * A version of {@link Analyzer} that has access to the captured image as YUV bytes.
 */
public abstract class YuvImageAnalyzer implements Analyzer {

    /**
     * Analyzes the luminance bytes of the image.
     *
     * @param data   The luminance bytes.
     * @param width  The image width.
     * @param height The image height.
     * @return the analysis result, or null.
     */
    public abstract Result analyze(byte[] data, int width, int height);

    @Override
    public Result analyze(ImageProxy image, int degrees) {
        if (image.getFormat() == ImageFormat.YUV_420_888) { // Analyzer only support YUV_420_888 format
            // Only plane 0 is copied; get() moves the buffer's position to its end.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();

            // The pixel at column x, row y moves to row x, column H-1-y: a quarter turn clockwise.
            // With W=4, H=2, source index 0 lands at index 1.
            if (degrees == 1) {// 旋转90度后宽是高，高是宽
                byte[] rotatedData = new byte[data.length];
                for (int y = 0; y < imageHeight; y++) {
                    for (int x = 0; x < imageWidth; x++)
                        rotatedData[x * imageHeight + imageHeight - y - 1] = data[x + y * imageWidth];
                }
                // Width and height are swapped to match the rotated bytes.
                return analyze(rotatedData, imageHeight, imageWidth);
            }

            return analyze(data, imageWidth, imageHeight);
        } else {
            LogUtils.w("imageFormat: " + image.getFormat());
        }

        // Any format other than YUV_420_888 is logged and yields null.
        return null;
    }

}
