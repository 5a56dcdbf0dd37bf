/*
 * Creates an OrderDetailsEffects from thirteen collaborators. Each one is obtained by calling the
 * scope's a method with its class key and two null arguments, then cast to that constructor
 * parameter's type. Together they cover order and gravity data, the user, basket counts, the
 * basket interactor and repository, order merging, request building, pre-permission dialogs and
 * checks, app settings, hub event logging and notification permission flows. The second invoke
 * argument is ignored.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEffects;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import kotlin.jvm.functions.Function2;

public final class OrderDetailsEffectsFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        pl9 $this$factory = (pl9) scope;
        // Java evaluates arguments left to right, so the lookups happen in constructor order and
        // the first lookup or cast that throws stops the rest.
        return new OrderDetailsEffects((OrderApi) $this$factory.a(o49.a.b(OrderApi.class), null, null), (GravityRepository) $this$factory.a(o49.a.b(GravityRepository.class), null, null), (UserRepository) $this$factory.a(o49.a.b(UserRepository.class), null, null), (ProductsCountInteractor) $this$factory.a(o49.a.b(ProductsCountInteractor.class), null, null), (BasketInteractor) $this$factory.a(o49.a.b(BasketInteractor.class), null, null), (OrderMergeStore) $this$factory.a(o49.a.b(OrderMergeStore.class), null, null), (RequestFactory) $this$factory.a(o49.a.b(RequestFactory.class), null, null), (PrePermissionDialogStore) $this$factory.a(o49.a.b(PrePermissionDialogStore.class), null, null), (PrePermissionChecker) $this$factory.a(o49.a.b(PrePermissionChecker.class), null, null), (BasketRepository2) $this$factory.a(o49.a.b(BasketRepository2.class), null, null), (AppSettings) $this$factory.a(o49.a.b(AppSettings.class), null, null), (HubEventLog) $this$factory.a(o49.a.b(HubEventLog.class), null, null), (NotificationPermissionFlows) $this$factory.a(o49.a.b(NotificationPermissionFlows.class), null, null));
    }
}
