/*
 * Creates an OrderDetailsDependencies from four objects that the scope's a method returns for the
 * CardHolderTracker, GravityInteractor, ProductAnalyticsTracker and OrderDetailsStateHelper class
 * keys, in that order. The second argument is ignored, and each lookup passes null for a's
 * remaining two arguments.
 */
package unnamed;

import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsDependencies;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsStateHelper;

import kotlin.jvm.functions.Function2;

public final class OrderDetailsDependenciesFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        pl9 $this$factory = (pl9) scope;
        return new OrderDetailsDependencies((CardHolderTracker) $this$factory.a(o49.a.b(CardHolderTracker.class), null, null), (GravityInteractor) $this$factory.a(o49.a.b(GravityInteractor.class), null, null), (ProductAnalyticsTracker) $this$factory.a(o49.a.b(ProductAnalyticsTracker.class), null, null), (OrderDetailsStateHelper) $this$factory.a(o49.a.b(OrderDetailsStateHelper.class), null, null));
    }
}
