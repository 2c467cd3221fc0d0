package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.LruCache;

import java.io.IOException;

/**
 * Bitmap helpers of the carousel: the blurred backdrop behind a full-screen image, and the
 * rotation that an image file's EXIF orientation asks for.
 */
public class BitmapUtils {

    /**
     * The backdrop is drawn scaled up, so the blur runs on a copy this many times smaller.
     */
    private static final int BLUR_SCALE = 8;

    /**
     * Blurred backdrops by image path, so a looping carousel blurs each image once.
     */
    private static final LruCache<String, Bitmap> blurred = new LruCache<>(16);

    /**
     * A box blur of the given radius (capped at 25, at least 1) over a reduced copy of the bitmap;
     * null when the bitmap is missing or recycled.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, String path) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        if (path != null) {
            Bitmap cached = blurred.get(path);
            if (cached != null && !cached.isRecycled()) {
                return cached;
            }
        }
        int width = Math.max(1, bitmap.getWidth() / BLUR_SCALE);
        int height = Math.max(1, bitmap.getHeight() / BLUR_SCALE);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int r = Math.max(1, Math.min(25, Math.round(radius / BLUR_SCALE * 2)));
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        boxBlur(pixels, pass, width, height, r, true);
        boxBlur(pass, pixels, width, height, r, false);
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        if (path != null) {
            blurred.put(path, small);
        }
        return small;
    }

    /**
     * One pass of a moving-average blur along rows (horizontal) or columns, edges clamped.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[index(line, clamp(i, length), width, horizontal)];
                a += c >>> 24;
                red += (c >> 16) & 0xff;
                green += (c >> 8) & 0xff;
                blue += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] =
                        ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int leaving = in[index(line, clamp(i - r, length), width, horizontal)];
                int entering = in[index(line, clamp(i + r + 1, length), width, horizontal)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    /**
     * The bitmap turned by the given degrees; the same bitmap when there is nothing to turn.
     */
    public static Bitmap adjustImageRotation(Bitmap bitmap, int degree) {
        if (bitmap == null || bitmap.isRecycled() || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The rotation in degrees that the EXIF orientation of a local image file asks for; 0 for a
     * file without one, and for a path that is not a readable local file (such as a URL).
     */
    public static int readPictureDegree(String path) {
        if (path == null) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
