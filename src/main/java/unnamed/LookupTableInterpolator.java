package unnamed;

import android.view.animation.Interpolator;

/**
 * {@link Interpolator} with its values precalculated at given points in a table. The result is
 * interpolated from the closest two values in the table.
 */
public abstract class LookupTableInterpolator implements Interpolator {

    public final float[] values;
    public final float stepSize;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values. Example: 5 values give a step of 0.25.
        stepSize = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // Capped at length-2 so position+1 stays in range. Example: 5 values, input 0.6 gives
        // position 2, quantized 0.5, weight 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * stepSize;
        float difference = input - quantized;
        float weight = difference / stepSize;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
