/*
 * Describes an analytics event named "change_cart_plus" whose parameters are the product id and
 * the product name. The name must not be null, which the constructor checks before anything else
 * runs.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ChangeCartPlusEvent extends ECommerceEventSource.ParametrizedEvent {
    public final int productId;
    public final String productName;

    public ChangeCartPlusEvent(int i, String str) {
        str.getClass();
        super("change_cart_plus");
        this.productId = i;
        this.productName = str;
    }

    @Override
    public final Map<String, Object> parameters() {
        // Builds a map with two entries, product_id as an Integer and product_name, from the
        // values stored at construction.
        return kotlin.collections.a.f(new Pair("product_id", Integer.valueOf(this.productId)), new Pair("product_name", this.productName));
    }
}
