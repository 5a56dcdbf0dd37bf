/*
 * Turns the result of an address-update command into the OnAddressDetailsUpdated message the store
 * consumes, passing the result through unchanged whether it succeeded or failed.
 */
package app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAddress

import unnamed.OnAddressDetailsUpdated
import unnamed.Resource2

internal object CheckoutAddressEditCommandHandlerUpdateAddressDetails1 : (Resource2<CheckoutAddress>) -> OnAddressDetailsUpdated {
    override fun invoke(result: Resource2<CheckoutAddress>): OnAddressDetailsUpdated {
        return OnAddressDetailsUpdated(result)
    }
}
