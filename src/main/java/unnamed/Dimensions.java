package unnamed;

/** Width and height pair. */
public final class Dimensions implements Comparable {
    public final int width;
    public final int height;

    public Dimensions(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /** Scales these dimensions so that they cover {@code target}, keeping the aspect ratio. */
    public final Dimensions scaleToFill(Dimensions target) {
        // Aspect ratios are compared by cross-multiplying, with integer division truncating the
        // result. Example: 400x300 to fill 200x200 gives 80000 > 60000, so the result is 266x200.
        // A zero height here, or zero width below, throws ArithmeticException.
        int i = this.width;
        int i2 = target.width;
        int i3 = this.height;
        int i4 = target.height;
        if (i * i4 > i2 * i3) {
            return new Dimensions((i * i4) / i3, i4);
        }
        return new Dimensions(i2, (i3 * i2) / i);
    }

    /**
     * Compares by area only, so 2x3 and 3x2 compare as 0 while equals is false.
     */
    public final int compareTo(Object o) {
        Dimensions other = (Dimensions) o;
        int i = this.height * this.width;
        int i2 = other.height * other.width;
        if (i2 < i) {
            return 1;
        }
        return i2 > i ? -1 : 0;
    }

    /** Scales these dimensions so that they fit inside {@code target}, keeping the aspect ratio. */
    public final Dimensions scaleToFit(Dimensions target) {
        // Example: 400x300 to fit 200x200 gives 80000 >= 60000, so the result is 200x150.
        int i = this.width;
        int i2 = target.width;
        int i3 = this.height;
        int i4 = target.height;
        if (i * i4 >= i2 * i3) {
            return new Dimensions(i2, (i3 * i2) / i);
        }
        return new Dimensions((i * i4) / i3, i4);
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
