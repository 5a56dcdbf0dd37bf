/*
 * Wraps an int as its own type. Equality, the hash and the text form depend only on that int.
 */
package unnamed;

@TypeMarker2
public final class TextHighlightType {

    public final int value;

    public TextHighlightType(int value) {
        this.value = value;
    }

    @Override public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(other instanceof TextHighlightType)) {
            return false;
        }
        int value = ((TextHighlightType) other).value;
        return this.value == value;
    }

    @Override public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override public final String toString() {
        return "TextHighlightType(value=" + this.value + ")";
    }
}
