/*
 * Immutable numerator and denominator pair with conversion to double and "n/d" text; values are
 * never reduced or sign-normalized.
 */
package unnamed;

public final class Fraction {
    public final long denominator;
    public final long numerator;

    public Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public long getDenominator() {
        return this.denominator;
    }

    public long getNumerator() {
        return this.numerator;
    }

    /**
     * A zero denominator yields infinity or NaN from double division rather than an exception.
     */
    public double toDouble() {
        return (double) this.numerator / this.denominator;
    }

    @Override
    public String toString() {
        return this.numerator + "/" + this.denominator;
    }

    /**
     * Keeps four decimal places, truncating toward zero: 2.71828 gives 27182.8, cast to 27182, so
     * 27182/10000.
     */
    public Fraction(double dound) {
        this((long) (dound * 10000.0d), 10000L);
    }
}
