/*
 * Immutable width and height pair with value equality, ordering by area, and two aspect-preserving
 * scalings that compare ratios by cross-multiplying integers instead of dividing.
 */
package unnamed;

/** Width and height pair. */
public final class Dimensions implements Comparable {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Scales these dimensions so that they cover {@code target}, keeping the aspect ratio. */
    public final Dimensions scaleToFill(Dimensions target) {
        int width = this.width;
        int targetWidth = target.width;
        int height = this.height;
        int targetHeight = target.height;
        // Compares width/height with targetWidth/targetHeight without division. For example,
        // 400x200 against 100x100 gives 40000 > 20000, so height is pinned and the result is
        // 200x100, which covers the target.
        if (width * targetHeight > targetWidth * height) {
            return new Dimensions((width * targetHeight) / height, targetHeight);
        }
        return new Dimensions(targetWidth, (height * targetWidth) / width);
    }

    /**
     * Orders by area alone, so 2x8 and 4x4 compare as 0 while equals treats them as different.
     */
    public final int compareTo(Object o) {
        Dimensions other = (Dimensions) o;
        int area = this.height * this.width;
        int otherArea = other.height * other.width;
        if (otherArea < area) {
            return 1;
        }
        return otherArea > area ? -1 : 0;
    }

    /** Scales these dimensions so that they fit inside {@code target}, keeping the aspect ratio. */
    public final Dimensions scaleToFit(Dimensions target) {
        int width = this.width;
        int targetWidth = target.width;
        int height = this.height;
        int targetHeight = target.height;
        // This pins the wider side instead: 400x200 into 100x100 gives 100x50. Equal ratios also
        // take this branch.
        if (width * targetHeight >= targetWidth * height) {
            return new Dimensions(targetWidth, (height * targetWidth) / width);
        }
        return new Dimensions((width * targetHeight) / height, targetHeight);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Dimensions.class != o.getClass()) {
            return false;
        }
        Dimensions dimensions = (Dimensions) o;
        return this.width == dimensions.width && this.height == dimensions.height;
    }

    public final int hashCode() {
        return (this.width * 31) + this.height;
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
