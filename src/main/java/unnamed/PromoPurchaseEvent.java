/*
 * Analytics event named "recom_purchase" whose parameters() returns its six fields as a map keyed
 * by parameter name.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class PromoPurchaseEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String orderId;
    public final String promoItemIds;
    public final String promoName;
    public final int promoQuantity;
    public final double promoValue;
    public final String scType;

    public PromoPurchaseEvent(String promoName, String scType, double promoValue, int promoQuantity, String promoItemIds, String orderId) {
        super("recom_purchase");
        // Only promoName and scType are null-checked; promoItemIds and orderId may be null and go
        // into the map unchanged.
        promoName.getClass();
        scType.getClass();
        this.promoName = promoName;
        this.scType = scType;
        this.promoValue = promoValue;
        this.promoQuantity = promoQuantity;
        this.promoItemIds = promoItemIds;
        this.orderId = orderId;
    }

    @Override // unnamed.ECommerceEventSource.ParametrizedEvent
    public final Map<String, Object> parameters() {
        // The double and int are boxed. For example, value 199.5 and quantity 2 give
        // promo_value=199.5 and promo_quantity=2 next to the four string entries.
        return kotlin.collections.a.f(new Pair("promo_name", this.promoName), new Pair("sc_type", this.scType), new Pair("promo_value", Double.valueOf(this.promoValue)), new Pair("promo_quantity", Integer.valueOf(this.promoQuantity)), new Pair("promo_item_ids", this.promoItemIds), new Pair("order_id", this.orderId));
    }
}
