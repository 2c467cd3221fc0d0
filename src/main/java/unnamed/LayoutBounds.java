/*
 * Callback receiving a rectangle as its left, top, right and bottom edges.
 */
package unnamed;

public interface LayoutBounds {
  void layout(float left, float top, float right, float bottom);
}
