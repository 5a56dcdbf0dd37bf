/*
 * An immutable width and height pair in which each side is -1 or non-negative. UNSPECIFIED is the
 * -1 by -1 value.
 */
package unnamed;

public final class Size2 {
    public static final Size2 UNSPECIFIED = new Size2(-1, -1);
    public final int height;
    public final int width;

    static {
        new Size2(0, 0);
    }

    public Size2(int width, int height) {
        boolean valid;
        // Equal to requiring each side to be at least -1; for example (-2, 5) fails the check.
        if ((width == -1 || width >= 0) && (height == -1 || height >= 0)) {
            valid = true;
        } else {
            valid = false;
        }
        Checks2.checkArgument(valid);
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) obj;
        if (this.width == size2.width && this.height == size2.height) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int w = this.width;
        // Swaps the width's upper and lower 16 bits, then XORs in the height; width 1, height 2
        // gives 65536 ^ 2 = 65538.
        return ((w << 16) | (w >>> 16)) ^ this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
