package unnamed;

/**
 * An {@link ActionListener} implementation with no members of its own.
 */
public final class EmptyCallback2 implements ActionListener {}
