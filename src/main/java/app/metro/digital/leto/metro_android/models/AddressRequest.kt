/*
 * Holds an address as JSON fields whose keys are set by the SerializedName annotations, so Gson
 * reads and writes them under those names. Most properties are private, so outside code reads only
 * id and fullAddress directly. All other data leaves the class through toAddress, which copies
 * each field into an Address.
 */
package app.metro.digital.leto.metro_android.models

import com.google.gson.annotations.SerializedName

class AddressRequest(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("first_name")
    private val firstName: String? = null,

    @SerializedName("last_name")
    private val lastName: String? = null,

    @SerializedName("full_address")
    val fullAddress: String? = null,

    @SerializedName("city")
    private val city: String? = null,

    @SerializedName("district")
    private val district: String? = null,

    @SerializedName("street")
    private val street: String? = null,

    @SerializedName("building")
    private val building: String? = null,

    @SerializedName("block")
    private val block: String? = null,

    @SerializedName("entrance")
    private val entrance: String? = null,

    @SerializedName("floor")
    private val floor: String? = null,

    @SerializedName("apartment")
    private val apartment: String? = null,

    @SerializedName("comments")
    private val comments: String? = null,

    @SerializedName("lat")
    private val latitude: Double? = null,

    @SerializedName("lon")
    private val longitude: Double? = null,

    @SerializedName("door_phone")
    private val doorPhone: String? = null
) {
    /**
     * Copies every field into Address by name. Only id is converted: toIntOrNull turns "42" into
     * 42, while "abc" or a null id both give null instead of throwing.
     */
    fun toAddress() = Address(
        apartment = apartment,
        block = block,
        building = building,
        district = district,
        city = city,
        comments = comments,
        doorPhone = doorPhone,
        entrance = entrance,
        firstName = firstName,
        floor = floor,
        fullAddress = fullAddress,
        id = id?.toIntOrNull(),
        lastName = lastName,
        lat = latitude,
        lon = longitude,
        street = street
    )
}
