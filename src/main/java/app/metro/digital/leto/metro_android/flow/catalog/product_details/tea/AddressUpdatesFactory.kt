/*
 * Wraps an Address2 into an AddressUpdates message, passing it unchanged to the constructor and
 * building one new message per call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import address.Address2
import msg.AddressUpdates

internal object AddressUpdatesFactory : (@JvmSuppressWildcards Address2) -> AddressUpdates {
    override fun invoke(address: Address2): AddressUpdates {
        return AddressUpdates(address)
    }
}
