/*
 * Holds a value type and its associated payload object in final fields.
 */
package unnamed;

public final class TypedPair {

    public final ValueType type;
    public final Object bytes;

    public TypedPair(ValueType type, Object bytes) {
        this.type = type;
        this.bytes = bytes;
    }

}
