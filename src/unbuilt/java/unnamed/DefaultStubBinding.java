/*
 * Empty subclass of AtomicCounter that adds no members.
 */
package unnamed;

public class DefaultStubBinding extends AtomicCounter {
}
