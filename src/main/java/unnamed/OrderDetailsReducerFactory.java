/*
 * Creates an OrderDetailsReducer from the ProductRepository, BasketErrorMapper and
 * OrderDetailsStateHelper that the scope's a method returns for those class keys, in constructor
 * order. The second argument is ignored, and nothing is cached between calls.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsReducer;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStateHelper;

import kotlin.jvm.functions.Function2;

public final class OrderDetailsReducerFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        pl9 $this$factory = (pl9) scope;
        return new OrderDetailsReducer((ProductRepository) $this$factory.a(o49.a.b(ProductRepository.class), null, null), (BasketErrorMapper) $this$factory.a(o49.a.b(BasketErrorMapper.class), null, null), (OrderDetailsStateHelper) $this$factory.a(o49.a.b(OrderDetailsStateHelper.class), null, null));
    }
}
