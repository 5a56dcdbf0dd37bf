/*
 * Size settings: implementers give min size, max size and distance; padding 16, size 48 by 48,
 * scale 2 and an unbounded dimension are defaults.
 */
package unnamed;

public interface SizeProvider {
    default float getDefaultPadding() {
        return 16.0f;
    }

    default long getDefaultSize() {
        return NavigationHelper.packSize(48.0f, 48.0f);
    }

    default float getMaxDimension() {
        return Float.MAX_VALUE;
    }

    long getMinSize();

    long getMaxSize();

    default float getScaleFactor() {
        return 2.0f;
    }

    float getDistance();
}
