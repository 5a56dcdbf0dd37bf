/*
 * Describes a layout child's queries: intrinsic widths take a height, intrinsic heights take a
 * width, and parent data is exposed as well.
 */
package unnamed;

public interface MeasureSource {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    Object getParentData();

    int maxIntrinsicHeight(int width);
}
