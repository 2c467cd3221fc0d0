package unnamed;

/**
 * A simple interface encapsulating an attribute/value pair.
 */
public interface NameValuePair {

    /**
     * Get attribute name.
     * @return The name.
     */
    String getName();

    /**
     * Get attribute value.
     * @return The value.
     */
    String getValue();
}
