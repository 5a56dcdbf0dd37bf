/*
 * Creates OrderTopUpPresenter instances for the presenter's Factory interface by combining each
 * call's arguments with two dependencies from a Koin Scope. Every create call resolves those
 * dependencies from the scope again.
 */
package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpPresenter;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.scope.Scope;

public final class OrderTopUpPresenterFactory implements OrderTopUpPresenter.Factory {
    public final Scope container;

    public OrderTopUpPresenterFactory(Scope scope3) {
        this.container = scope3;
    }

    @Override // app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.OrderTopUpPresenter.Factory
    public final OrderTopUpPresenter create(String productArticle, boolean isAddingToBasketAvailable, OrderTopUpMapper orderTopUpMapper) {
        Scope scope3 = this.container;
        // The mapper comes first here, unlike in create's signature. Both scope lookups pass no
        // qualifier and no parameters.
        return new OrderTopUpPresenter(orderTopUpMapper, productArticle, isAddingToBasketAvailable, (OrderTopUpDialogDependencies) scope3.get(JvmClassMappingKt.getKotlinClass(OrderTopUpDialogDependencies.class), null, null), (GravityInteractorHolder) scope3.get(JvmClassMappingKt.getKotlinClass(GravityInteractorHolder.class), null, null));
    }
}
