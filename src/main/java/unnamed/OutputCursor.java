/*
 * Declares two methods: a boolean rest() check and an Object output().
 */
package unnamed;

public interface OutputCursor {
    boolean rest();

    Object output();
}
