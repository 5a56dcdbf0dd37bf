package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import unnamed.Resource2

// Constructor reference used by OrderListCommandHandler.getCardHolderId to wrap its result.
internal object CardHolderIdFactory : Function1<Resource2, CreditCardProfile.CreditCardDetails.CardHolderIdEvent> {
    /**
     * Each Resource2 yields exactly one CardHolderIdEvent; nothing is dropped, mapped or checked
     * here.
     */
    override fun invoke(p: Resource2): CreditCardProfile.CreditCardDetails.CardHolderIdEvent {
        return CreditCardProfile.CreditCardDetails.CardHolderIdEvent(p)
    }
}
