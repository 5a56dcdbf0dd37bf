package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import unnamed.AddressState

// Constructor reference used by OrderListCommandHandler.subscribeToAddressUpdates to wrap each update.
internal object AddressUpdatesFactory : Function1<AddressState, CreditCardProfile.CreditCardDetails.AddressUpdated> {
    /**
     * Each AddressState becomes its own AddressUpdated event; there is no deduplication or
     * filtering here.
     */
    override fun invoke(p: AddressState): CreditCardProfile.CreditCardDetails.AddressUpdated {
        return CreditCardProfile.CreditCardDetails.AddressUpdated(p)
    }
}
