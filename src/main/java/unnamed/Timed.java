/*
 * Immutable pairing of a value with a time and its unit. The value may be null but the unit may
 * not, and equality and hashing cover all three fields.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        super();
        this.value = value;
        this.time = time;
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Timed) {
            Timed other = (Timed) obj;
            if(ObjectHelper.equals(this.value, other.value) && this.time == other.time && ObjectHelper.equals(this.unit, other.unit)) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        long time = this.time;
        int valueHash = this.value == null ? 0 : this.value.hashCode();
        // Example: a null value and time 5 give (0 * 31 + 5) * 31 + unit.hashCode(), since 5 >>>
        // 31 is 0.
        return (valueHash * 0x1F + ((int)(time ^ time >>> 0x1F))) * 0x1F + this.unit.hashCode();
    }

    public long time() {
        return this.time;
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }

    public TimeUnit unit() {
        return this.unit;
    }

    public T value() {
        return this.value;
    }

    /**
     * Converts the stored time to the given unit with TimeUnit.convert, which truncates and clamps
     * on overflow; for example, 1500 milliseconds read as seconds gives 1.
     */
    public long time(TimeUnit unit) {
        return unit.convert(this.time, this.unit);
    }
}
