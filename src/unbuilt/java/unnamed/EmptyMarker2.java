/*
 * Implements ActionListener with an empty body, adding no behaviour of its own.
 */
package unnamed;

public final class EmptyMarker2 implements ActionListener {
}
