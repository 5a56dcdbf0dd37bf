/*
 * Immutable rectangle made of four edge coordinates and one packed radius per corner, with value
 * equality, hashing and a short text form. Each radius long holds two float bit patterns, which
 * toString unpacks. equals and hashCode both cover all eight fields, so equal rectangles hash
 * alike.
 */
package unnamed;

public final class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        // Class loading calls the factory once with all zeros, and the result is discarded.
        RoundedRectFactory.create(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundedRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Height and width are plain differences, so they come out negative when bottom is less than
     * top or right is less than left.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RoundedRect) {
                RoundedRect other = (RoundedRect) o;
                // Coordinates use Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
                // Each radius pair must make DayOfWeekFiller.difference return true to count as a
                // match.
                if (Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0
                        && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0
                        && DayOfWeekFiller.difference(this.topLeftRadius, other.topLeftRadius)
                        && DayOfWeekFiller.difference(this.topRightRadius, other.topRightRadius)
                        && DayOfWeekFiller.difference(this.bottomRightRadius, other.bottomRightRadius)
                        && DayOfWeekFiller.difference(this.bottomLeftRadius, other.bottomLeftRadius)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom through FloatHashes.combine with 31, then each radius
        // except the last through LongHashes.combine. The last radius hash is added on at the end.
        int hash = FloatHashes.combine(FloatHashes.combine(FloatHashes.combine(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31), this.bottom, 31);
        int hash1 = LongHashes.combine(this.topLeftRadius, hash, 31);
        int hash2 = LongHashes.combine(this.topRightRadius, hash1, 31);
        int hash3 = LongHashes.combine(this.bottomRightRadius, hash2, 31);
        return Long.hashCode(this.bottomLeftRadius) + hash3;
    }

    @Override
    public final String toString() {
        String str = "RoundRect(rect=" + DateAdapter.toStringAsFixed(this.left) + ", " + DateAdapter.toStringAsFixed(this.top) + ", " + DateAdapter.toStringAsFixed(this.right) + ", " + DateAdapter.toStringAsFixed(this.bottom);
        // If any of the three neighbouring corner pairs differ, the four radii are printed one by
        // one.
        if (!DayOfWeekFiller.difference(this.topLeftRadius, this.topRightRadius) || !DayOfWeekFiller.difference(this.topRightRadius, this.bottomRightRadius) || !DayOfWeekFiller.difference(this.bottomRightRadius, this.bottomLeftRadius)) {
            return str + ", topLeft=" + DayOfWeekFiller.toString(this.topLeftRadius) + ", topRight=" + DayOfWeekFiller.toString(this.topRightRadius) + ", bottomRight=" + DayOfWeekFiller.toString(this.bottomRightRadius) + ", bottomLeft=" + DayOfWeekFiller.toString(this.bottomLeftRadius) + ')';
        }
        // All corners share one radius, packed as x in the high and y in the low 32 bits.
        if (Float.intBitsToFloat((int) (this.topLeftRadius >> 32)) == Float.intBitsToFloat((int) (this.topLeftRadius & 4294967295L))) {
            return str + ", radius=" + DateAdapter.toStringAsFixed(Float.intBitsToFloat((int) (this.topLeftRadius >> 32))) + ')';
        }
        // All corners share one radius here, but its x and y differ, so both are printed.
        return str + ", x=" + DateAdapter.toStringAsFixed(Float.intBitsToFloat((int) (this.topLeftRadius >> 32))) + ", y=" + DateAdapter.toStringAsFixed(Float.intBitsToFloat((int) (this.topLeftRadius & 4294967295L))) + ')';
    }
}
