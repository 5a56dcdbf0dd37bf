/*
 * Immutable four-sided inset value that converts to and from android.graphics.Insets. create,
 * merge and fromInsets all build through create, which reuses the shared NONE instance for
 * all-zero values. merge takes the per-side maximum of two values. equals and hashCode compare all
 * four sides, so NONE and a separately built zero instance still compare equal.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsHolder {

    public static final InsetsHolder NONE = new InsetsHolder(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsHolder(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Per-side maximum, e.g. (10,0,5,0) and (4,8,5,0) give (10,8,5,0); two zero values give NONE.
     */
    public static InsetsHolder merge(InsetsHolder insetsHolder, InsetsHolder insetsHolder2) {
        return InsetsHolder.create(Math.max(insetsHolder.left, insetsHolder2.left), Math.max(insetsHolder.top, insetsHolder2.top), Math.max(insetsHolder.right, insetsHolder2.right), Math.max(insetsHolder.bottom, insetsHolder2.bottom));
    }

    // All-zero insets share the NONE instance
    public static InsetsHolder create(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetsHolder(left, top, right, bottom);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires an exact class match rather than instanceof; the class is final, so both tests
        // agree.
        if (object != null && InsetsHolder.class == object.getClass()) {
            InsetsHolder other = (InsetsHolder) object;
            if (this.bottom != other.bottom) {
                return false;
            }
            if (this.left != other.left) {
                return false;
            }
            if (this.right != other.right) {
                return false;
            }
            return this.top == other.top;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the sides in left, top, right, bottom order with multiplier 31; e.g. (1,2,3,4)
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Insets{left=");
        stringBuilder.append(this.left);
        stringBuilder.append(", top=");
        stringBuilder.append(this.top);
        stringBuilder.append(", right=");
        stringBuilder.append(this.right);
        stringBuilder.append(", bottom=");
        return MessageHelpers.appendIntAndChar(stringBuilder, this.bottom, '}');
    }

    public static InsetsHolder fromInsets(Insets insets) {
        // Each side comes from its own helper and the result passes through create, so an all-zero
        // platform Insets maps to NONE.
        return InsetsHolder.create(CharSeparatedJoiner.getLeftInset(insets), BundleUtils.getTopInset(insets), HashCombiner.getRightInset(insets), MultiAdapter.getBottomInset(insets));
    }

    public final Insets toInsets() {
        return InsetsFactory.of(this.left, this.top, this.right, this.bottom);
    }


    public static final class InsetsFactory {

        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
