package unnamed;

import java.math.RoundingMode;

/**
 * Rounds values of a number type to a {@code double} according to a {@link RoundingMode}.
 *
 * @param <X> the number type being rounded
 */
public abstract class ToDoubleRounder<X extends Number & Comparable<X>> {

    /**
     * Rounds the given number according to the specified rounding mode.
     */
    public final double roundToDouble(X x, RoundingMode mode) {

        Preconditions.checkNotNull(x, "x");
        Preconditions.checkNotNull(mode, "mode");

        double roundArbitrarilyDouble = toDouble(x);

        if (Double.isInfinite(roundArbitrarilyDouble)) {
            // the value lies outside the finite double range
            switch (mode) {
                case UNNECESSARY:
                    throw new ArithmeticException(x + " cannot be represented precisely as a double");
                case UP:
                    return roundArbitrarilyDouble;
                case CEILING:
                    return (roundArbitrarilyDouble == Double.POSITIVE_INFINITY)
                            ? Double.POSITIVE_INFINITY
                            : -Double.MAX_VALUE;
                case FLOOR:
                    return (roundArbitrarilyDouble == Double.POSITIVE_INFINITY)
                            ? Double.MAX_VALUE
                            : Double.NEGATIVE_INFINITY;
                default:
                    // DOWN and the half modes clamp to the largest finite double of x's sign, so a
                    // huge positive x with HALF_EVEN gives Double.MAX_VALUE.
                    return signum(x) * Double.MAX_VALUE;
            }
        }

        // now we need a path that can determine whether our x is higher or lower than our rounded
        // double
        X roundArbitrarilyX = fromDouble(roundArbitrarilyDouble, RoundingMode.UNNECESSARY);
        // Positive means the guess is below x, negative means it is above x, and zero means it is
        // exact.
        int cmpXToRoundArbitrarilyX = x.compareTo(roundArbitrarilyX);

        switch (mode) {
            case DOWN:
                // Toward zero: for x of 0 or more, a guess above x steps down one double; for
                // negative x, a guess below x steps up.
                if (signum(x) >= 0) {
                    return (cmpXToRoundArbitrarilyX < 0)
                            ? DoubleUtils.nextDown(roundArbitrarilyDouble)
                            : roundArbitrarilyDouble;
                }
                return (cmpXToRoundArbitrarilyX > 0)
                        ? Math.nextUp(roundArbitrarilyDouble)
                        : roundArbitrarilyDouble;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP: {
                double roundUpDouble;
                X roundUpX;
                double roundDownDouble;
                X roundDownX;
                // A guess at or below x is the lower neighbour and nextUp gives the upper one;
                // otherwise the guess is the upper neighbour.
                if (cmpXToRoundArbitrarilyX >= 0) {
                    roundDownDouble = roundArbitrarilyDouble;
                    roundDownX = roundArbitrarilyX;
                    roundUpDouble = Math.nextUp(roundDownDouble);
                    if (roundUpDouble == Double.POSITIVE_INFINITY) {
                        // no finite double above: keep the lower neighbour
                        return roundDownDouble;
                    }
                    roundUpX = fromDouble(roundUpDouble, RoundingMode.CEILING);
                } else {
                    roundUpDouble = roundArbitrarilyDouble;
                    roundUpX = roundArbitrarilyX;
                    roundDownDouble = DoubleUtils.nextDown(roundUpDouble);
                    if (roundDownDouble == Double.NEGATIVE_INFINITY) {
                        // no finite double below: keep the upper neighbour
                        return roundUpDouble;
                    }
                    roundDownX = fromDouble(roundDownDouble, RoundingMode.FLOOR);
                }
                // The two distances are x minus the lower neighbour and the upper neighbour minus
                // x; the strictly smaller one wins.
                X deltaToRoundDown = minus(x, roundDownX);
                X deltaToRoundUp = minus(roundUpX, x);
                int diff = deltaToRoundDown.compareTo(deltaToRoundUp);
                if (diff < 0) {
                    return roundDownDouble;
                }
                if (diff > 0) {
                    return roundUpDouble;
                }
                // x lies exactly halfway between the two neighbours
                switch (mode) {
                    case HALF_EVEN:
                        // Adjacent doubles of one sign differ by one in their raw bits, so exactly
                        // one has an even lowest bit, and that one is returned; if
                        // roundDownDouble's low bit is 1, roundUpDouble is the even one.
                        return (Double.doubleToRawLongBits(roundDownDouble) & 1L) != 0L ? roundUpDouble : roundDownDouble;
                    case HALF_DOWN:
                        // Ties go toward zero: the upper neighbour for negative x, the lower one
                        // otherwise.
                        return (signum(x) < 0) ? roundUpDouble : roundDownDouble;
                    case HALF_UP:
                        // Ties go away from zero: the upper neighbour for x of 0 or more, the
                        // lower one for negative x.
                        return (signum(x) >= 0) ? roundUpDouble : roundDownDouble;
                    default:
                        throw new AssertionError("impossible");
                }
            }
            case FLOOR:
                return (cmpXToRoundArbitrarilyX < 0)
                        ? DoubleUtils.nextDown(roundArbitrarilyDouble)
                        : roundArbitrarilyDouble;
            case CEILING:
                return (cmpXToRoundArbitrarilyX > 0)
                        ? Math.nextUp(roundArbitrarilyDouble)
                        : roundArbitrarilyDouble;
            // Away from zero, mirroring DOWN: for x of 0 or more, a guess below x steps up; for
            // negative x, a guess above x steps down.
            case UP:
                if (signum(x) >= 0) {
                    return (cmpXToRoundArbitrarilyX > 0)
                            ? Math.nextUp(roundArbitrarilyDouble)
                            : roundArbitrarilyDouble;
                }
                return (cmpXToRoundArbitrarilyX < 0)
                        ? DoubleUtils.nextDown(roundArbitrarilyDouble)
                        : roundArbitrarilyDouble;
            case UNNECESSARY:
                MathPreconditions.checkRoundingUnnecessary(cmpXToRoundArbitrarilyX == 0);
                return roundArbitrarilyDouble;
            default:
                throw new AssertionError("impossible");
        }
    }

    /**
     * Used only on the half-mode path, to measure the distance from x to each neighbour.
     */
    public abstract X minus(X a, X b);

    public abstract double toDouble(X x);

    public abstract int signum(X x);

    /**
     * Called with UNNECESSARY on the first guess, CEILING on an upper neighbour and FLOOR on a
     * lower one.
     */
    public abstract X fromDouble(double x, RoundingMode roundingMode);

}
