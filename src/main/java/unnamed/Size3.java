/*
 * Immutable int width and height pair with value equality, a hash that rotates width by 16 bits
 * and XORs in height, and a WxH string.
 */
package unnamed;

public final class Size3 {
    public final int width;
    public final int height;

    public Size3(int width, int height) {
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
        if (!(obj instanceof Size3)) {
            return false;
        }
        Size3 size = (Size3) obj;
        return this.width == size.width && this.height == size.height;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // For width 1 and height 2: rotating 1 gives 65536, and XOR with 2 gives 65538; toString
        // gives 1x2.
        return this.height ^ ((i << 16) | (i >>> 16));
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
