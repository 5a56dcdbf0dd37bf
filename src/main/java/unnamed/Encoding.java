/*
 * Value type wrapping a non-null name; equals, hashCode and toString all derive from the name
 * alone.
 */
package unnamed;

public final class Encoding {

    public final String name;

    /**
     * Null is rejected here, so the later methods can use name without checks.
     */
    public Encoding(String name) {
        if (name == null) {
            ToStringHelper.throwNullPointer("name is null");
            throw null;
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Encoding && this.name.equals(((Encoding) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // Example: the name utf8 prints as Encoding{name="utf8"}.
        return new StringBuilder("Encoding{name=\"").append(this.name).append("\"}").toString();
    }
}
