/*
 * Commands the age-limit reducer emits; SetAgeLimitConfirmed is a singleton that makes
 * AgeLimitCommandHandler save the confirmation and read it back.
 */
package app.metro.digital.leto.metro_android.general_store.age_limit.tea;

public interface AgeLimitCommand {

    final class SetAgeLimitConfirmed implements AgeLimitCommand {
        public static final SetAgeLimitConfirmed INSTANCE = new SetAgeLimitConfirmed();

        /**
         * All instances are equal and share one fixed hash code, so any copy matches INSTANCE.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetAgeLimitConfirmed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1368784583;
        }

        @Override
        public final String toString() {
            return "SetAgeLimitConfirmed";
        }

    }
}
