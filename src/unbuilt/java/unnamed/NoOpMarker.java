/*
 * Marker kept as one shared instance; the private constructor blocks others.
 */
package unnamed;

public final class NoOpMarker implements Marker {
  public static final Marker INSTANCE = new NoOpMarker();

  private NoOpMarker() {}
}
