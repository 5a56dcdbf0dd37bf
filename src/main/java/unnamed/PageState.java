/*
 * Page states: Item wraps a required MetricsStorage, Complete carries nothing, and Last is a
 * singleton marker.
 */
package unnamed;

public abstract class PageState {

    public static final class Item extends PageState {
        public final MetricsStorage value;

        public Item(MetricsStorage value) {
            super();
            // Rejects a null value with NullPointerException at construction.
            value.getClass();
            this.value = value;
        }
    }

    /**
     * Keeps Object identity equality, so two distinct Complete instances are never equal.
     */
    public static final class Complete extends PageState {
    }

    public static final class Last extends PageState {
        public static final Last INSTANCE = new Last();

        /**
         * Equality by type: any Last instance equals INSTANCE, consistent with the constant
         * hashCode.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Last)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 967869129;
        }

        public final String toString() {
            return "Last";
        }
    }
}
