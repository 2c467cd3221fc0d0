/*
 * Marker with no state, shared through INSTANCE; construction is private.
 */
package unnamed;

public final class NullMarker implements Marker {
    public static final Marker INSTANCE = new NullMarker();

    private NullMarker() {
    }
}
