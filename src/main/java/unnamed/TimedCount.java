package unnamed;

/**
 * cn: 包含时间值和计数值。
 * en: Holds a time value and a count value.
 */
public final class TimedCount {
    /**
     * Both fields are public and mutable, so holders may update them in place.
     */
    public long timeUs;
    /**
     * cn: 计数值。
     * en: count value.
     */
    public int count;

    /**
     * cn: 构造函数。
     * en: Initialize a TimedCount with the given values.
     */
    public TimedCount(long timeUs, int count) {
        this.timeUs = timeUs;
        this.count = count;
    }
}
