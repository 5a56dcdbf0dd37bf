/*
 * One-time effects of the age-limit reducer; ShowAgeLimitDialog is a singleton emitted on
 * AgeLimitClicked.
 */
package app.metro.digital.leto.metro_android.general_store.age_limit.tea;

public interface AgeLimitSideEffect {

    final class ShowAgeLimitDialog implements AgeLimitSideEffect {
        public static final ShowAgeLimitDialog INSTANCE = new ShowAgeLimitDialog();

        /**
         * Every instance equals every other and hashes to one fixed value, so any copy matches
         * INSTANCE.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowAgeLimitDialog)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2113911356;
        }

        @Override
        public final String toString() {
            return "ShowAgeLimitDialog";
        }

    }
}
