/*
 * Stateless Marker singleton; outside code cannot construct more through the private constructor.
 */
package unnamed;

public final class EmptyMarker implements Marker {
    public static final Marker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
