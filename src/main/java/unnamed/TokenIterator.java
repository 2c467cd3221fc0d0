package unnamed;

import java.util.Iterator;

/**
 * nextToken returns tokens as String, while the inherited next() returns Object.
 */
public interface TokenIterator extends Iterator<Object> {

  /**
   * Tells if there are more tokens left.
   *
   * @see java.util.Iterator#hasNext
   */
  @Override
  boolean hasNext();

  /**
   * Returns the next token from this iterator.
   *
   * @see java.util.Iterator#next
   */
  String nextToken();
}
