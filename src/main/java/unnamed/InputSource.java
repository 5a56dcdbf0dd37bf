/*
 * Wraps an int input kind that is compared and hashed by value. toString names 1 as Touch, 2 as
 * Keyboard and anything else as Error.
 */
package unnamed;

@TypeMarker2
public final class InputSource {

    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputSource)) {
            return false;
        }
        return this.value == ((InputSource) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        // Any value other than 1 or 2, such as 0, prints as Error.
        return value == 1 ? "Touch" : value == 2 ? "Keyboard" : "Error";
    }
}
