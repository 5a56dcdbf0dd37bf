/*
 * Maps a Resource2 to a MetropolisBalanceInfoLoaded event, as one shared stateless Function1
 * instance.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import unnamed.Resource2

// Constructor reference used by OrderListCommandHandler.getOnlineOrders to wrap its result.
internal object OnlineOrdersFactory : Function1<Resource2, CreditCardProfile.CreditCardDetails.MetropolisBalanceInfoLoaded> {
    override fun invoke(p: Resource2): CreditCardProfile.CreditCardDetails.MetropolisBalanceInfoLoaded {
        // The value passes through unchanged, and every call makes a new event.
        return CreditCardProfile.CreditCardDetails.MetropolisBalanceInfoLoaded(p)
    }
}
