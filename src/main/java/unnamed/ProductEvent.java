/*
 * Value object pairing a ProductAction with a list of URL strings, with equality, hashing and text
 * built from both.
 */
package unnamed;

import ai.valdalix.gravity_sdk.models.ProductAction;

import java.util.List;

public final class ProductEvent {
    public final ProductAction action;
    public final List<String> urls;

    public ProductEvent(ProductAction action, List<String> urls) {
        // Only action is checked for null here.
        action.getClass();
        this.action = action;
        this.urls = urls;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductEvent)) return false;

        ProductEvent that = (ProductEvent) o;
        // action is compared by identity while urls uses List equality, so lists with equal
        // elements in the same order match.
        return action == that.action && urls.equals(that.urls);
    }

    @Override
    public final int hashCode() {
        int result = action.hashCode();
        result = 31 * result + urls.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ProductEvent(type=" + action + ", urls=" + urls + ")";
    }
}
