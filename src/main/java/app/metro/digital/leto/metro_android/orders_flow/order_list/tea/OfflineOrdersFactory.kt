package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import unnamed.Resource2

// Constructor reference used by OrderListCommandHandler.getOfflineOrders to wrap its result.
internal object OfflineOrdersFactory : Function1<Resource2, CreditCardProfile.CreditCardDetails.CouponsUpdated> {
    /**
     * The produced event is CouponsUpdated, so handlers must match that type rather than the
     * factory name.
     */
    override fun invoke(p: Resource2): CreditCardProfile.CreditCardDetails.CouponsUpdated {
        return CreditCardProfile.CreditCardDetails.CouponsUpdated(p)
    }
}
