/*
 * Function object that wraps an Address in an AddressInfoUpdated message, passing it unchanged.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Address

internal object ToAddressInfoUpdated : (Address) -> TeaMessage.DataUpdate.AddressInfoUpdated {
    override fun invoke(address: Address) = TeaMessage.DataUpdate.AddressInfoUpdated(address)
}
