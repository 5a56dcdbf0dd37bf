/*
 * Holds a tab's left edge and width as floats, with value equality, a hash and a text form.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) other;
        // Two positions are equal only when both left and width pass Dp.c.
        return Dp.c(this.left, tabPosition.left) && Dp.c(this.width, tabPosition.width);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combined as 31 times hash(left) plus hash(width), the usual two-field pattern.
        return Float.hashCode(this.width) + (Float.hashCode(this.left) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        float left = this.left;
        String leftText = String.valueOf(Dp.e(left));
        float width = this.width;
        // The right edge is derived, not stored: left 10 and width 40 print right=50, and each
        // value goes through Dp.e first.
        float right = left + width;
        String rightText = String.valueOf(Dp.e(right));
        String widthText = String.valueOf(Dp.e(width));
        StringBuilder sb = new StringBuilder("TabPosition(left=");
        sb.append(leftText);
        sb.append(", right=");
        sb.append(rightText);
        sb.append(", width=");
        sb.append(widthText);
        sb.append(")");
        return sb.toString();
    }
}
