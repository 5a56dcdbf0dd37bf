package unnamed

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.models.AddressDto

class AddressData(
    @rr9("id") val id: String? = null,
    @rr9("full_address") val fullAddress: String? = null,
    @rr9("city") val city: String? = null,
    @rr9("district") val district: String? = null,
    @rr9("street") val street: String? = null,
    @rr9("building") val building: String? = null,
    @rr9("block") val block: String? = null,
    @rr9("entrance") val entrance: String? = null,
    @rr9("floor") val floor: String? = null,
    @rr9("apartment") val apartment: String? = null,
    @rr9("comments") val comments: String? = null,
    @rr9("lat") val latitude: Double? = null,
    @rr9("lon") val longitude: Double? = null,
    @rr9("door_phone") val doorPhone: String? = null
) {
    /**
     * toIntOrNull means a missing or non-numeric id gives a null id instead of throwing.
     */
    fun toAddressDto() = AddressDto(
        id = id?.toIntOrNull(),
        apartment = apartment,
        block = block,
        building = building,
        district = district,
        city = city,
        comment = comments,
        doorPhone = doorPhone,
        entrance = entrance,
        floor = floor,
        fullAddress = fullAddress,
        lat = latitude,
        lon = longitude,
        street = street
    )

    /**
     * Unlike toAddressDto, toInt() here throws NumberFormatException on a non-numeric id; only a
     * null id reaches orZero.
     */
    fun toDeliveryAddress() = DeliveryAddress(
        id = NumberUtils.orZero(id?.toInt()),
        latitude = latitude,
        longitude = longitude,
        fullAddress = fullAddress,
        city = city,
        district = district,
        street = street,
        building = building,
        block = block,
        entrance = entrance,
        doorPhone = doorPhone,
        floor = floor,
        apartment = apartment,
        comments = comments
    )
}
