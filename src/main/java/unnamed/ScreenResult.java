/*
 * Marks a screen's outcome; CloseWithResult carries a RecipesFilterValuesResult and compares,
 * hashes and prints by that value alone.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesResult;

public interface ScreenResult {
    final class CloseWithResult implements ScreenResult {
        public final RecipesFilterValuesResult result;

        public CloseWithResult(RecipesFilterValuesResult result) {
            this.result = result;
        }

        @Override
        public final boolean equals(Object o) {
            // The same instance is equal at once; otherwise only another CloseWithResult with an
            // equal result matches.
            if (this != o) {
                if (o instanceof ScreenResult.CloseWithResult) {
                    ScreenResult.CloseWithResult other = (ScreenResult.CloseWithResult) o;
                    if (result.equals(other.result)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashing by result stays consistent with equals; a null result makes both this method
            // and equals throw NullPointerException.
            return result.hashCode();
        }

        @Override
        public final String toString() {
            return "CloseWithResult(result=" + result + ")";
        }
    }
}
