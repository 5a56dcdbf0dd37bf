/*
 * Maps each ProductCountInfo update to a MetropolisAvailabilityStatusLoaded event, as one shared
 * stateless Function1 instance; unlike the other factories here, its input is not a Resource2.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

// Constructor reference used by OrderListCommandHandler.subscribeToTempProductInBasketUpdates to wrap each update.
internal object TempProductInBasketFactory : Function1<ProductCountInfo, CreditCardProfile.CreditCardDetails.MetropolisAvailabilityStatusLoaded> {
    override fun invoke(p: ProductCountInfo): CreditCardProfile.CreditCardDetails.MetropolisAvailabilityStatusLoaded {
        // Each update becomes one new event carrying the ProductCountInfo unchanged.
        return CreditCardProfile.CreditCardDetails.MetropolisAvailabilityStatusLoaded(p)
    }
}
