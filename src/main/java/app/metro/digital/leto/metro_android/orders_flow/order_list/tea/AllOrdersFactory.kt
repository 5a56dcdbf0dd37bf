package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import unnamed.Resource2

// Constructor reference used by OrderListCommandHandler.getAllOrders to wrap its result.
internal object AllOrdersFactory : Function1<Resource2, CreditCardProfile.CreditCardDetails.AllOrdersEvent> {
    /**
     * This builds AllOrdersEvent from p with no filtering, so every Resource2 value becomes one
     * event.
     */
    override fun invoke(p: Resource2): CreditCardProfile.CreditCardDetails.AllOrdersEvent {
        return CreditCardProfile.CreditCardDetails.AllOrdersEvent(p)
    }
}
