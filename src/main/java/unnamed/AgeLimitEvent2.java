/*
 * Declares a shopping-list effect with one stateless variant. Its shared INSTANCE, type-based
 * equality and fixed hash make any two instances interchangeable.
 */
package unnamed;

public interface AgeLimitEvent2 extends ShoppingListEffect {

    final class ShowAgeLimitDialog implements AgeLimitEvent2 {
        public static final ShowAgeLimitDialog INSTANCE = new ShowAgeLimitDialog();

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowAgeLimitDialog);
        }

        @Override
        public final int hashCode() {
            // A constant hash agrees with equals, because all instances are equal.
            return -1047526341;
        }

        @Override
        public final String toString() {
            return "ShowAgeLimitDialog";
        }
    }
}
