/*
 * Turns coordinates into CropParams. A subclass's mapToPoint converts x and y to a point, and
 * createPoint packs that point with a size, 0.15 by default, and the optional ratio, which the
 * no-argument constructor leaves null.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Rational;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MeteringPointFactory {

    public Rational ratio;

    public MeteringPointFactory() {
        this(null);
    }

    public MeteringPointFactory(@Nullable Rational ratio) {
        this.ratio = ratio;
    }

    @NonNull
    public final CropParams createPoint(float x, float y) {
        return createPoint(x, y, getDefaultPointSize());
    }

    public final CropParams createPoint(float x, float y, float size) {
        PointF point = mapToPoint(x, y);
        return new CropParams(point.x, point.y, size, ratio);
    }

    public static float getDefaultPointSize() {
        return 0.15f;
    }

    public abstract PointF mapToPoint(float x, float y);
}
