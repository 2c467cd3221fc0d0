/*
 * Immutable integer box whose right edge is fixed at construction as left plus width.
 */
package unnamed;

public final class Bounds {

    public final int x;

    public final int y;

    public final int width;

    public final int right;

    public final int left;

    /**
     * Parameters arrive as left, y, width, x, so x is stored apart from left; left 10 with width
     * 30 gives right 40.
     */
    public Bounds(int left, int y, int width, int x) {
        this.x = x;
        this.y = y;
        this.left = left;
        this.width = width;
        this.right = left + width;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getRight() {
        return this.right;
    }

    public int getWidth() {
        return this.width;
    }

    public int getLeft() {
        return this.left;
    }
}
