/*
 * Defines StoreAction events about the age limit; SetAgeLimitConfirmed carries no state and is
 * shared through its instance field.
 */
package unnamed;

public interface AgeLimitEvent extends StoreAction {

    final class SetAgeLimitConfirmed implements AgeLimitEvent {
        public static final SetAgeLimitConfirmed instance = new SetAgeLimitConfirmed();

        @Override
        public final boolean equals(Object obj) {
            // Any SetAgeLimitConfirmed equals any other, which keeps equals consistent with the
            // fixed hashCode.
            return this == obj || (obj instanceof SetAgeLimitConfirmed);
        }

        @Override
        public final int hashCode() {
            return -835472574;
        }

        @Override
        public final String toString() {
            return "SetAgeLimitConfirmed";
        }
    }
}
