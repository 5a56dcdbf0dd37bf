package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Reports "promo_sub3" with a single parameter, promo_name: a tap on a virtual (promo) sub-category
 * (the event the older sub-categories presenter sent for the same tap).
 */
public final class SubCategoryItemEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String promoName;

    public SubCategoryItemEvent(String promoName) {
        super("promo_sub3");
        this.promoName = promoName;
    }

    @Override
    public final Map<String, Object> parameters() {
        return MapsKt.mapOf(new Pair<>("promo_name", this.promoName));
    }
}
