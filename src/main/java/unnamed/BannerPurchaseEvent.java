/*
 * Describes the banner_purchase analytics event and turns its seven fields into a parameter map
 * keyed by snake_case names.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import java.util.Objects;

import kotlin.Pair;

public final class BannerPurchaseEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String promoName;
    public final String section;
    public final String scType;
    public final double promoValue;
    public final int promoQuantity;
    public final String promoItemIds;
    public final String orderId;

    public BannerPurchaseEvent(String promoName, String section, String scType, double promoValue, int promoQuantity, String promoItemIds, String orderId) {
        super("banner_purchase");
        // Only promo name, section and sc type are null-checked, so item ids and order id may be
        // null and then appear as null map values.
        Objects.requireNonNull(promoName);
        Objects.requireNonNull(section);
        Objects.requireNonNull(scType);
        this.promoName = promoName;
        this.section = section;
        this.scType = scType;
        this.promoValue = promoValue;
        this.promoQuantity = promoQuantity;
        this.promoItemIds = promoItemIds;
        this.orderId = orderId;
    }

    @Override
    public final Map<String, Object> parameters() {
        // Numbers are boxed for the map, so promoValue 9.5 and promoQuantity 2 appear as Double
        // 9.5 under promo_value and Integer 2 under promo_quantity.
        return MapsKt.mapOf(new Pair<>("promo_name", this.promoName), new Pair<>("section", this.section), new Pair<>("sc_type", this.scType), new Pair<>("promo_value", Double.valueOf(this.promoValue)), new Pair<>("promo_quantity", Integer.valueOf(this.promoQuantity)), new Pair<>("promo_item_ids", this.promoItemIds), new Pair<>("order_id", this.orderId));
    }
}
