/*
 * Holds one shared Marker instance with no state; the private constructor prevents any other
 * instance.
 */
package unnamed;

public final class DefaultTimeSource implements Marker {

    /**
     * The instance.
     */
    public static final DefaultTimeSource instance = new DefaultTimeSource();

    private DefaultTimeSource() {
    }

}
