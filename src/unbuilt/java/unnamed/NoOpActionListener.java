/*
 * Final ActionListener that declares no members of its own.
 */
package unnamed;

public final class NoOpActionListener implements ActionListener {}
