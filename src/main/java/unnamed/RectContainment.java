/*
 * Tests whether (x, y) lies in a rectangle; points on any edge count as inside.
 */
package unnamed;

public final class RectContainment {
    public static final boolean contains(Rect2 rect, float x, float y) {
        if (x <= rect.right && rect.left <= x && (y <= rect.bottom && rect.top <= y)) {
            return true;
        }
        return false;
    }
}
