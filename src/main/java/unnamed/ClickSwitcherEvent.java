/*
 * Analytics event named click_switcher; parameters() returns the product id, product name and tab
 * name under fixed keys.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ClickSwitcherEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String productId;
    public final String productName;
    public final String tabName;

    public ClickSwitcherEvent(String str, String str2, String str3) {
        super("click_switcher");
        // Only the product id and the tab name are null-checked, so the product name may be null.
        str.getClass();
        str3.getClass();
        this.productId = str;
        this.productName = str2;
        this.tabName = str3;
    }

    @Override
    public final Map<String, Object> parameters() {
        return kotlin.collections.a.f(new Pair<>("product_id", this.productId), new Pair<>("product_name", this.productName), new Pair<>("tab_name", this.tabName));
    }
}
