package unnamed;

/**
 * cn: toString 返回 getValue() 结果的字符串。
 * en: toString returns the string of the result of getValue().
 */
public abstract class LazyValue {
    /**
     * cn: 获取该值。
     * en: Returns the value of this object.
     */
    public abstract Object getValue();

    /**
     * cn: 返回该值的字符串。
     * en: Returns the toString of the value.
     */
    @Override
    public final String toString() {
        // getValue() runs on every call. A null value makes toString throw NullPointerException.
        return this.getValue().toString();
    }
}
