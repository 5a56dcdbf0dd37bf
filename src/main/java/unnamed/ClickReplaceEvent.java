/*
 * An analytics event named "click_replace" that reports which product was clicked, with its id and
 * name as parameters.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ClickReplaceEvent extends ECommerceEventSource.ParametrizedEvent {
    public final int productId;
    public final String productName;

    public ClickReplaceEvent(int productId, String productName) {
        super("click_replace");
        this.productId = productId;
        this.productName = productName;
    }

    @Override
    public final Map<String, Object> parameters() {
        // The map has exactly two entries, "product_id" (the boxed int) and "product_name".
        return kotlin.collections.a.f(new Pair("product_id", Integer.valueOf(this.productId)), new Pair("product_name", this.productName));
    }
}
