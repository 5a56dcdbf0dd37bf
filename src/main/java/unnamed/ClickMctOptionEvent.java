/*
 * Analytics event named click_mct_option that carries a product id, product name, option type and
 * option value. parameters() returns these under snake_case keys in that order.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ClickMctOptionEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String productId;
    public final String productName;
    public final String optionType;
    public final String optionValue;

    public ClickMctOptionEvent(String str, String str2, String str3, String str4) {
        super("click_mct_option");
        // Passes every argument except the second one, the product name, to the null check.
        UtilityCallbacks.requireNonNulls(str, str3, str4);
        this.productId = str;
        this.productName = str2;
        this.optionType = str3;
        this.optionValue = str4;
    }

    @Override
    public final Map<String, Object> parameters() {
        return kotlin.collections.a.f(new Pair<>("product_id", this.productId), new Pair<>("product_name", this.productName), new Pair<>("option_type", this.optionType), new Pair<>("option_value", this.optionValue));
    }
}
