/*
 * Commands the recipe list can issue: load a page of recipes for a shop, load recipes from a URL,
 * or observe the current address. Each is a value type whose equals, hashCode and toString work on
 * its fields, so two commands with the same fields compare equal.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea;

public interface RecipesListCommand {

    final class LoadRecipes implements RecipesListCommand {
        public final int pageIndex;
        public final int shopId;

        /**
         * The arguments come as shopId and then pageIndex, which is the reverse of the field
         * order, so callers must pass the shop first.
         */
        public LoadRecipes(int shopId, int pageIndex) {
            this.shopId = shopId;
            this.pageIndex = pageIndex;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadRecipes)) {
                return false;
            }
            LoadRecipes loadRecipes = (LoadRecipes) other;
            if (this.shopId != loadRecipes.shopId) {
                return false;
            }
            return this.pageIndex == loadRecipes.pageIndex;
        }

        @Override
        public final int hashCode() {
            // Gives shopId * 31 + pageIndex, because Integer.hashCode returns the int itself; for
            // example shopId 2 and pageIndex 3 give 65.
            return Integer.hashCode(this.pageIndex) + (Integer.hashCode(this.shopId) * 31);
        }

        @Override
        public final String toString() {
            return "LoadRecipes(shopId=" + this.shopId + ", pageIndex=" + this.pageIndex + ')';
        }
    }

    final class LoadRecipesForUrl implements RecipesListCommand {
        public final String url;

        public LoadRecipesForUrl(String url) {
            this.url = url;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadRecipesForUrl)) {
                return false;
            }
            LoadRecipesForUrl loadRecipesForUrl = (LoadRecipesForUrl) other;
            // Equality is by string content, and a null url here throws NullPointerException.
            return this.url.equals(loadRecipesForUrl.url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return "LoadRecipesForUrl(url=" + this.url + ')';
        }
    }

    final class ObserveCurrentAddress implements RecipesListCommand {
        /**
         * Stateless singleton; equals still treats any instance of this class as equal.
         */
        public static final ObserveCurrentAddress INSTANCE = new ObserveCurrentAddress();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof ObserveCurrentAddress);
        }

        @Override
        public final int hashCode() {
            // A fixed value, so every instance hashes alike, as equals requires.
            return 71122918;
        }

        @Override
        public final String toString() {
            return "ObserveCurrentAddress";
        }
    }
}
