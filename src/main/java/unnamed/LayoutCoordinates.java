/*
 * Declares conversions of long-encoded positions between a layout's local space, its root, its
 * window and other coordinates, plus size, parent and attachment queries.
 */
package unnamed;

public interface LayoutCoordinates {

    long localToRoot(long relativeToLocal);
    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);
    Rect2 boundingBoxIn(LayoutCoordinates sourceCoordinates, boolean clipBounds);
    long localToWindow(long localPos);
    default void transformToScreen(float[] matrix) {
        throw new UnsupportedOperationException("transformToScreen is not implemented on this LayoutCoordinates");
    }
    LayoutCoordinates getParentCoordinates();
    long windowToLocal(long localPos);
    long getSize();
    boolean isAttached();
    /**
     * This default ignores windowOffset and always returns the same constant.
     */
    default long windowPositionOrUnset(long windowOffset) {
        return 9205357640488583168L;
    }
    default void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix) {
        // Unlike transformToScreen, this default only logs and leaves matrix untouched.
        Log2.e("transformFrom is not implemented on this LayoutCoordinates");
    }
}
