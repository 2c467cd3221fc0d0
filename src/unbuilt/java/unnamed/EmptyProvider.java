/*
 * An ActionListener implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyProvider implements ActionListener {
}
