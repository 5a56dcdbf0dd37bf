package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpPresenter;

public final class OrderTopUpPresenterFactory implements OrderTopUpPresenter.Factory {
    public final Scope3 container;

    public OrderTopUpPresenterFactory(Scope3 scope3) {
        this.container = scope3;
    }

    @Override // app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpPresenter.Factory
    public final OrderTopUpPresenter create(String str, boolean z, OrderTopUpMapper orderTopUpMapper) {
        TypeQualifierFactory typeQualifierFactory = Reflection.ReflectionFactory;
        Scope3 scope3 = this.container;
        // Both dependencies are resolved from the container on every call. The string, flag and
        // mapper pass straight through.
        return new OrderTopUpPresenter(orderTopUpMapper, str, z, (OrderTopUpViewModel) InstanceResolver.resolve(typeQualifierFactory, OrderTopUpViewModel.class, scope3, null, null), (GravityInteractorHolder) scope3.get(typeQualifierFactory.classOf(GravityInteractorHolder.class), null, null));
    }
}
