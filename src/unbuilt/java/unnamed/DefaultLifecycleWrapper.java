/*
 * Subclass of LifecycleWrapper that adds no members and only inherits its behaviour.
 */
package unnamed;

public class DefaultLifecycleWrapper extends LifecycleWrapper {
}
