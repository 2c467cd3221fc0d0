/*
 * Implements ActionListener with an empty class body, declaring nothing of its own.
 */
package unnamed;

public final class NoOpCallback implements ActionListener {}
