/*
 * Maps each Resource2 update to a BasketInfoLoaded event, as one shared stateless Function1
 * instance.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import unnamed.Resource2

// Constructor reference used by OrderListCommandHandler.subscribeToProductInBasketUpdates to wrap each update.
internal object ProductInBasketFactory : Function1<Resource2, CreditCardProfile.CreditCardDetails.BasketInfoLoaded> {
    override fun invoke(p: Resource2): CreditCardProfile.CreditCardDetails.BasketInfoLoaded {
        // There is no filtering or transformation, so every update yields exactly one new event.
        return CreditCardProfile.CreditCardDetails.BasketInfoLoaded(p)
    }
}
