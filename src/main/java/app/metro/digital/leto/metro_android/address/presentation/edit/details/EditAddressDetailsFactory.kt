/*
 * Merges the details of the user's selected delivery address into an Address that is being edited.
 * initAddress returns the input unchanged unless the Optional holds a value. updateAddress then
 * returns either a copy carrying the selected address's building, block, floor, apartment,
 * comments and door phone, or the original address.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.models.Address

object EditAddressDetailsFactory {

    /**
     * Any Optional other than Some, such as an empty one, falls through to else and keeps the
     * address as given.
     */
    fun initAddress(address: Address, selectedAddress: Optional<DeliveryAddress>) =
        when (selectedAddress) {
            is Some -> {
                updateAddress(address, selectedAddress.value)
            }
            else -> {
                address
            }
        }

    // Copies the selected address's details only when it points to the same full address
    private fun updateAddress(address: Address, selectAddress: DeliveryAddress) =
        if (address.fullAddress == selectAddress.fullAddress) {
            // Fields not listed in copy, including fullAddress, keep the edited address's values;
            // the selected address's flatNumber becomes apartment.
            with(selectAddress) {
                address.copy(
                    building = building,
                    block = block,
                    floor = floor,
                    apartment = flatNumber,
                    comments = comments,
                    doorPhone = doorPhone
                )
            }
        } else address
}
