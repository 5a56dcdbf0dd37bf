/*
 * Creates an OrderDetailsDependencies3 from eight collaborators, each fetched from the scope by
 * its class key and cast to the matching constructor parameter type. They are passed in
 * constructor order: the status, action and header mappers, the amount formatter, payments,
 * resources, the products mapper and the state helper.
 */
package unnamed;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsDependencies3;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStateHelper;

import kotlin.jvm.functions.Function2;

public final class OrderDetailsDependencies3Factory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        pl9 $this$factory = (pl9) scope;
        // A lookup that returns an object of another type fails its cast with ClassCastException
        // before the constructor runs.
        return new OrderDetailsDependencies3((OrderStatusMapper) $this$factory.a(o49.a.b(OrderStatusMapper.class), null, null), (OrderActionMapper) $this$factory.a(o49.a.b(OrderActionMapper.class), null, null), (OrderHeaderMapper) $this$factory.a(o49.a.b(OrderHeaderMapper.class), null, null), (AmountTextFormatter) $this$factory.a(o49.a.b(AmountTextFormatter.class), null, null), (OrderPaymentsKt) $this$factory.a(o49.a.b(OrderPaymentsKt.class), null, null), (ResourcesHolder) $this$factory.a(o49.a.b(ResourcesHolder.class), null, null), (OrderProductsMapper) $this$factory.a(o49.a.b(OrderProductsMapper.class), null, null), (OrderDetailsStateHelper) $this$factory.a(o49.a.b(OrderDetailsStateHelper.class), null, null));
    }
}
