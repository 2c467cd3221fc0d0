/*
 * Value of five strings, any of which may be null, compared and hashed field by field.
 */
package unnamed;

import androidx.media3.common.util.Util;
public final class StringQuintuple {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public StringQuintuple(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringQuintuple)) {
            return false;
        }
        StringQuintuple other = (StringQuintuple) obj;
        // Util.areEqual treats two nulls as equal, so null fields match each other.
        return Util.areEqual(first, other.first) && Util.areEqual(second, other.second) && Util.areEqual(third, other.third) && Util.areEqual(fourth, other.fourth) && Util.areEqual(fifth, other.fifth);
    }

    @Override
    public int hashCode() {
        // The seed is 17 and the running value is multiplied by 31 before each field, with null
        // adding 0; five null fields give 17 times 31 to the fifth, 486695567, which still fits in
        // an int.
        int result = 17;
        result = result * 31 + (first != null ? first.hashCode() : 0);
        result = result * 31 + (second != null ? second.hashCode() : 0);
        result = result * 31 + (third != null ? third.hashCode() : 0);
        result = result * 31 + (fourth != null ? fourth.hashCode() : 0);
        result = result * 31 + (fifth != null ? fifth.hashCode() : 0);
        return result;
    }
}
