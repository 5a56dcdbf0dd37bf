/*
 * Holds an address that Gson reads from JSON fields of the same names. It converts that address
 * into an AddressRequest and passes itself between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in one fixed order, with a
 * presence flag before each nullable number. Any field added to the constructor needs a matching
 * write and read in both places.
 */
package app.metro.digital.leto.metro_android.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class AddressDto(
    @SerializedName("id")
        val id: Int? = null,
    @SerializedName("apartment")
        val apartment: String? = null,
    @SerializedName("block")
        val block: String? = null,
    @SerializedName("building")
        val building: String? = null,
    @SerializedName("district")
        val district: String? = null,
    @SerializedName("city")
        val city: String? = null,
    @SerializedName("comments")
        val comments: String? = null,
    @SerializedName("doorPhone")
        val doorPhone: String? = null,
    @SerializedName("entrance")
        val entrance: String? = null,
    @SerializedName("flatNumber")
        val flatNumber: String? = null,
    @SerializedName("floor")
        val floor: String? = null,
    @SerializedName("fullAddress")
        val fullAddress: String? = null,
    @SerializedName("kind")
        private val kind: String? = null,
    @SerializedName("lat")
        val lat: Double? = null,
    @SerializedName("lon")
        val lon: Double? = null,
    @SerializedName("street")
        val street: String? = null
) : Parcelable {

    /**
     * Copies the fields into an AddressRequest, turning the numeric id into a string (5 becomes
     * "5", and null stays null) and lat/lon into latitude/longitude; flatNumber and kind are not
     * passed on.
     */
    fun toAddressRequest(): AddressRequest = AddressRequest(
        id = id?.toString(),
        fullAddress = fullAddress,
        city = city,
        district = district,
        street = street,
        building = building,
        block = block,
        entrance = entrance,
        floor = floor,
        apartment = apartment,
        comments = comments,
        latitude = lat,
        longitude = lon,
        doorPhone = doorPhone
    )

    /**
     * Writes fields in constructor order because createFromParcel reads them back by position;
     * swapping any two writes would shift every later value.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        // Strings are written without a flag because Parcel.writeString records null itself.
        parcel.writeString(apartment)
        parcel.writeString(block)
        parcel.writeString(building)
        parcel.writeString(district)
        parcel.writeString(city)
        parcel.writeString(comments)
        parcel.writeString(doorPhone)
        parcel.writeString(entrance)
        parcel.writeString(flatNumber)
        parcel.writeString(floor)
        parcel.writeString(fullAddress)
        // kind is private but still goes through the parcel, so it survives the round trip.
        parcel.writeString(kind)

        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }

        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }

        parcel.writeString(street)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressDto> {
            // Reads in the order writeToParcel wrote. A 0 flag gives null; otherwise the next
            // value is read, so an id of 42 travels as 1, 42 and comes back as 42. The lat and lon
            // checks are written differently, but both treat a 0 flag as null.
            override fun createFromParcel(parcel: Parcel): AddressDto = AddressDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AddressDto?> = arrayOfNulls(size)
        }
    }
}
