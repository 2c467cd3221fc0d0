/*
 * A concrete subclass of BaseHolder with no members of its own.
 */
package unnamed;

public class SimpleHolder extends BaseHolder {}
