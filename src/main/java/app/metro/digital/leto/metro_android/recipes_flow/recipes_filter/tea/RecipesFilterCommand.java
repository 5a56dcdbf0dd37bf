/*
 * Commands the recipe filter flow can issue: load filters for a shop, load recipes from a query
 * url, or watch the current address. Each is a value type, so equal commands compare and hash
 * equally.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;


public interface RecipesFilterCommand {

    /**
     * Requests filter data for one shop id. Two instances are equal when their shop ids match.
     */
    public static final class LoadFilters implements RecipesFilterCommand {
        public final int shopId;

        public LoadFilters(int i) {
            this.shopId = i;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadFilters)) {
                return false;
            }
            LoadFilters loadFilters = (LoadFilters) obj;
            return this.shopId == loadFilters.shopId;
        }

        public final int hashCode() {
            return Integer.hashCode(this.shopId);
        }

        public final String toString() {
            return "LoadFilters(shopId=" + this.shopId + ')';
        }
    }

    public static final class LoadRecipes implements RecipesFilterCommand {
        public final String url;

        public LoadRecipes(String url) {
            this.url = url;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadRecipes)) {
                return false;
            }
            // url must not be null, because both equals and hashCode dereference it and would
            // throw NullPointerException.
            return this.url.equals(((LoadRecipes) obj).url);
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final String toString() {
            return "LoadRecipes(url=" + this.url + ')';
        }
    }

    public static final class ObserveCurrentAddress implements RecipesFilterCommand {
        /**
         * This command carries no data, so one shared instance is used. equals still treats any
         * other instance of the class as equal.
         */
        public static final ObserveCurrentAddress INSTANCE = new ObserveCurrentAddress();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ObserveCurrentAddress)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, which treats all instances as
            // equal.
            return 499595122;
        }

        public final String toString() {
            return "ObserveCurrentAddress";
        }
    }
}
