/*
 * Converts a list of nullable address DTOs into delivery addresses, one per entry and in the same
 * order, copying address and location fields.
 */
package addressmapper

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import addressdto.AddressesDto.AddressEntryDto

internal class AddressEntryListMapper : (List<AddressEntryDto?>) -> List<DeliveryAddress> {
    override fun invoke(addresses: List<AddressEntryDto?>) = addresses.map {
        // A null entry still yields an address with id 0 and null copied fields; flat, porch and
        // doorCode are always empty.
        DeliveryAddress(
            id = it?.address?.id ?: 0,
            lat = it?.location?.latitude,
            long = it?.location?.longitude,
            city = it?.address?.city,
            streetName = it?.address?.street,
            flat = "",
            streetNumber = it?.address?.house,
            porch = "",
            doorCode = "",
            houseEntrance = it?.address?.entrance,
            floor = it?.address?.floor,
            intercom = it?.address?.intercom,
            comment = it?.address?.comment,
            name = it?.address?.name,
        )
    }
}
