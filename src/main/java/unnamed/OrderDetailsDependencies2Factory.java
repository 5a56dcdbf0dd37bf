/*
 * Builds an OrderDetailsDependencies2 from three objects that the scope's a method returns for
 * their class keys, passing null for a's other two arguments. The lookups run again on every call,
 * and nothing is cached here.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsDependencies2;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEffects;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsReducer;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsScreenEventReducer;

import kotlin.jvm.functions.Function2;

public final class OrderDetailsDependencies2Factory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // This unchecked cast throws ClassCastException when the first argument is not a pl9.
        pl9 $this$factory = (pl9) scope;
        // Order is OrderDetailsScreenEventReducer, then OrderDetailsReducer, then OrderDetailsEffects.
        // Swapping the two reducers still fails the casts, because their types differ.
        return new OrderDetailsDependencies2((OrderDetailsScreenEventReducer) $this$factory.a(o49.a.b(OrderDetailsScreenEventReducer.class), null, null), (OrderDetailsReducer) $this$factory.a(o49.a.b(OrderDetailsReducer.class), null, null), (OrderDetailsEffects) $this$factory.a(o49.a.b(OrderDetailsEffects.class), null, null));
    }
}
