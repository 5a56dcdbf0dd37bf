/*
 * Value type for four margins, with field-by-field equality, a hash built from all four fields and
 * a readable toString.
 */
package unnamed;

public final class GravityMargin {
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GravityMargin)) {
            return false;
        }
        GravityMargin gravityMargin = (GravityMargin) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return Double.compare(this.left, gravityMargin.left) == 0 && Double.compare(this.right, gravityMargin.right) == 0 && Double.compare(this.top, gravityMargin.top) == 0 && Double.compare(this.bottom, gravityMargin.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds this hash, and Double.hashCode agrees with
        // Double.compare, so equal margins give equal hashes.
        return Double.hashCode(this.bottom) + MultiAdapter2.hashCombine(MultiAdapter2.hashCombine(Double.hashCode(this.left) * 31, 31, this.right), 31, this.top);
    }

    @Override
    public final String toString() {
        return "GravityMargin(left=" + this.left + ", right=" + this.right + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }

    /**
     * The argument order is left, right, top, bottom.
     */
    public GravityMargin(double d, double d2, double d3, double d4) {
        this.left = d;
        this.right = d2;
        this.top = d3;
        this.bottom = d4;
    }
}
