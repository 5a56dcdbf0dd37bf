/*
 * Analytics event named main_categories_click whose single parameter promo_name carries the promo
 * name. A null name is sent as an empty string, so the key is always present.
 */
package unnamed;

import java.util.Map;

public final class MainCategoriesClickEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String promoName;

    public MainCategoriesClickEvent(String str) {
        super("main_categories_click");
        this.promoName = str;
    }

    @Override
    public final Map<String, Object> parameters() {
        String str = this.promoName;
        if (str == null) {
            str = "";
        }
        return ReportAdapter.pairToMap("promo_name", str);
    }
}
