/*
 * Models a dimension as either a fixed pixel count or an undefined marker, both compared by value
 * rather than by identity.
 */
package unnamed;

public interface DimensionValue {

    /**
     * Two Pixels are equal only when their px match, and hashCode uses the int alone, so equal
     * values hash alike.
     */
    @ImmutableMarker
    final class Pixels implements DimensionValue {
        public final int px;

        public Pixels(int px) {
            this.px = px;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof Pixels) && this.px == ((Pixels) obj).px;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.px);
        }

        @Override
        public final String toString() {
            return "Pixels(px=" + this.px + ")";
        }
    }

    /**
     * Shared marker for a missing dimension; equals accepts any Undefined, and the constant
     * hashCode keeps every instance hashing the same.
     */
    final class Undefined implements DimensionValue {
        public static final Undefined INSTANCE = new Undefined();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Undefined) && true;
        }

        @Override
        public final int hashCode() {
            return -2093724603;
        }

        @Override
        public final String toString() {
            return "Undefined";
        }
    }
}
