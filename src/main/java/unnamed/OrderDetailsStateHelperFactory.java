/*
 * Ignores both arguments and constructs a new OrderDetailsStateHelper, with no dependencies, each
 * time invoke is called.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStateHelper;

import kotlin.jvm.functions.Function2;

public final class OrderDetailsStateHelperFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new OrderDetailsStateHelper();
    }
}
