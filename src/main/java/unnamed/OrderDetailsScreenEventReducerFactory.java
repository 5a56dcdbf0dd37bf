/*
 * Builds an OrderDetailsScreenEventReducer from two objects that the scope argument returns, one
 * asked for by the OrderDetailsStateHelper class and one by the ProductAnalyticsHelper class.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsScreenEventReducer;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStateHelper;

import kotlin.jvm.functions.Function2;

/**
 * Builds OrderDetailsScreenEventReducer; the parameters argument is ignored.
 */
public final class OrderDetailsScreenEventReducerFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        pl9 $this$factory = (pl9) scope;
        // The scope is called once for each dependency, with two null arguments, and each result
        // is cast to the constructor's matching parameter type; the state helper comes first.
        return new OrderDetailsScreenEventReducer((OrderDetailsStateHelper) $this$factory.a(o49.a.b(OrderDetailsStateHelper.class), null, null), (ProductAnalyticsHelper) $this$factory.a(o49.a.b(ProductAnalyticsHelper.class), null, null));
    }
}
