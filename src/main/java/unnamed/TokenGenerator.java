/*
 * Maps an input string to a generated string through one method.
 */
package unnamed;

public interface TokenGenerator {
    String generate(String str);
}
