/*
 * Turns each AddressState into an AddressUpdated event, which the reducer stores for deriving the
 * store id.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea

import unnamed.AddressState
import unnamed.AddressUpdated

object ObserveAddressMapper : Function1<AddressState, AddressUpdated> {
    override fun invoke(address: AddressState): AddressUpdated {
        return AddressUpdated(address)
    }
}
