/*
 * Static accessors that each return an Interpolator built by InterpolatorFactory: standard,
 * decelerate or accelerate, with no state of their own.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class AnimationInterpolators {

    public static Interpolator getStandardInterpolator() {
        return InterpolatorFactory.createStandard();
    }

    public static Interpolator getDecelerateInterpolator() {
        return InterpolatorFactory.createDecelerate();
    }

    public static Interpolator getAccelerateInterpolator() {
        return InterpolatorFactory.createAccelerate();
    }
}
