/*
 * Three states of a list: Loading, Loaded with its items, and Hidden. Loading and Hidden are
 * shared instances with fixed hash codes, and any two of the same class are equal. Loaded compares
 * and hashes by its items list.
 */
package unnamed;

import java.util.ArrayList;

public interface ListState {
    final class Loading implements ListState {
        public static final Loading INSTANCE = new Loading();

        @Override
        public String toString() {
            return "Loading";
        }

        @Override
        public int hashCode() {
            // A constant hash is valid because every Loading equals every other Loading.
            return 714748333;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Loading;
        }
    }

    final class Loaded implements ListState {
        /**
         * items must not be null, because hashCode and equals call methods on it.
         */
        public final ArrayList items;

        public Loaded(ArrayList items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "Loaded(items=" + this.items + ")";
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two Loaded states are equal when their lists hold equal elements in the same order.
            return other instanceof Loaded && items.equals(((Loaded) other).items);
        }
    }

    final class Hidden implements ListState {
        public static final Hidden INSTANCE = new Hidden();

        @Override
        public String toString() {
            return "Hidden";
        }

        @Override
        public int hashCode() {
            // A constant hash is valid because every Hidden equals every other Hidden.
            return -651101415;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Hidden;
        }
    }
}
