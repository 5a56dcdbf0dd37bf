/*
 * Address events; the single subtype carries a replacement Address value.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address

sealed interface AddressEvent {
    data class UpdateAddressDetails(val address: Address) : AddressEvent
}
