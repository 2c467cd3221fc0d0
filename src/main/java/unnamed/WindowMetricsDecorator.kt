package unnamed

import androidx.window.layout.WindowMetricsCalculator

/**
 * Wrapper interface for [WindowMetricsCalculator].
 *
 * @see WindowMetricsCalculator
 */
public fun interface WindowMetricsDecorator {
    /**
     * Returns the calculator to use in place of the given one.
     */
    public fun decorate(calculator: WindowMetricsCalculator): WindowMetricsCalculator
}
