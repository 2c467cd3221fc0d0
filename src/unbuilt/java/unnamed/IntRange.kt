/*
 * Inclusive integer range with step 1 on IntProgression; start and endInclusive return first and
 * last, and it is empty when first exceeds last.
 */
package unnamed

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    override fun contains(value: Int): Boolean =
        first <= value && value <= last

    override fun isEmpty(): Boolean =
        first > last

    /**
     * All empty ranges are equal whatever their bounds, so 5..2 equals 1..0; hashCode returns -1
     * for each to match.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last
            )

    override fun hashCode(): Int =
        if (isEmpty()) -1
        else first * 31 + last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
