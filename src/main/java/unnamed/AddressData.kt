/*
 * Holds one address as read from JSON and converts it into the two address models used elsewhere,
 * AddressDto and DeliveryAddress. Both converters copy the same fields, but they turn the string
 * id into a number in different ways.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.models.AddressDto

class AddressData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("full_address") val fullAddress: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("building") val building: String? = null,
    @SerializedName("block") val block: String? = null,
    @SerializedName("entrance") val entrance: String? = null,
    @SerializedName("floor") val floor: String? = null,
    @SerializedName("apartment") val apartment: String? = null,
    @SerializedName("comments") val comments: String? = null,
    @SerializedName("lat") val latitude: Double? = null,
    @SerializedName("lon") val longitude: Double? = null,
    @SerializedName("door_phone") val doorPhone: String? = null
) {
    /**
     * toIntOrNull turns a non-numeric id into null, so "12" gives 12 and "12a" gives null. The
     * comments property is passed as comment.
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
     * Here the id goes through toInt(), which throws NumberFormatException for an id like "12a"
     * instead of yielding null. A null id reaches NumberUtils.orZero as null.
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
