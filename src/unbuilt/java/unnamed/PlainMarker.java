/*
 * Singleton Marker carrying no data, reached only through its INSTANCE field.
 */
package unnamed;

public final class PlainMarker implements Marker {
    public static final Marker INSTANCE = new PlainMarker();

    private PlainMarker() {
    }
}
