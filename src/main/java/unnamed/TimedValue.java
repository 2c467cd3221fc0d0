/*
 * Immutable holder of a non-null value, a time and its TimeUnit; equals and hashCode use all
 * three, and time(TimeUnit) converts the stored time into another unit.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    public final TimeUnit unit;
    public final long time;
    public final T value;

    public TimedValue(T value, long time, TimeUnit unit) {
        // A null value or unit is rejected here, so hashCode() can call both without null checks.
        Objects.requireNonNull(value, "value is null");
        this.value = value;
        this.time = time;
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TimedValue) {
            TimedValue that = (TimedValue) obj;
            return Objects.equals(this.value, that.value)
                    && this.time == that.time
                    && Objects.equals(this.unit, that.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = value.hashCode();
        return (i * 31 + (int) (time ^ (time >>> 31))) * 31 + unit.hashCode();
    }

    public long time() {
        return time;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }

    public TimeUnit unit() {
        return unit;
    }

    public T value() {
        return value;
    }

    public long time(TimeUnit unit_) {
        // For example, a time of 1500 in MILLISECONDS gives 1 for SECONDS, since TimeUnit.convert
        // truncates.
        return unit_.convert(time, unit);
    }
}
