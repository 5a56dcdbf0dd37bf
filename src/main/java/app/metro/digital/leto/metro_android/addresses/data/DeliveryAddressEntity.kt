/*
 * Defines the stored row for a saved delivery address in the savedAddresses table and makes it
 * Parcelable by hand so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, since a Parcel holds values
 * by position, not by name. The secondary constructor serves callers that have no B2B data and
 * sets both flags to false.
 */
package app.metro.digital.leto.metro_android.addresses.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationAddress

/**
 * The house property is stored in a column named building, which is the column AddressDao's lookup
 * query filters on.
 */
@Entity(tableName = "savedAddresses")
data class DeliveryAddressEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val latitude: Double?,
    val longitude: Double?,
    val fullAddress: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    @ColumnInfo(name = "building") val house: String?,
    val block: String?,
    val entrance: String?,
    val doorPhone: String?,
    val floor: String?,
    val flatNumber: String?,
    val comments: String?,
    val lastUsed: Long?,
    val hasB2bSupport: Boolean,
    val isB2bAvailable: Boolean
) : Parcelable {
    @Ignore
    constructor(
        id: Int = 0,
        latitude: Double?,
        longitude: Double?,
        fullAddress: String?,
        city: String?,
        district: String?,
        street: String?,
        house: String?,
        block: String?,
        entrance: String?,
        doorPhone: String?,
        floor: String?,
        flatNumber: String?,
        comments: String?,
        lastUsed: Long?
    ) : this(
        id,
        latitude,
        longitude,
        fullAddress,
        city,
        district,
        street,
        house,
        block,
        entrance,
        doorPhone,
        floor,
        flatNumber,
        comments,
        lastUsed,
        false,
        false
    )

    /**
     * Matches AddressesMapper's entity overload, and the B2B flags are not carried over.
     */
    fun toCustomInformationAddress(): CustomInformationAddress {
        return CustomInformationAddress(
            latitude = latitude,
            longitude = longitude,
            addressString = fullAddress,
            city = city,
            district = district,
            street = street,
            flat = flatNumber,
            block = block,
            house = house,
            entrance = entrance,
            doorPhone = doorPhone,
            floor = floor,
            lastUsed = lastUsed,
            comments = comments
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            // A nullable number is written as a 0 or 1 flag and then the value only if it is
            // present: a null latitude writes just 0, and latitude 50.4 writes 1 then 50.4.
            // Strings need no flag, since writeString accepts null.
            writeInt(if (latitude == null) 0 else 1)
            latitude?.let { writeDouble(it) }

            writeInt(if (longitude == null) 0 else 1)
            longitude?.let { writeDouble(it) }

            writeString(fullAddress)
            writeString(city)
            writeString(district)
            writeString(street)
            writeString(house)
            writeString(block)
            writeString(entrance)
            writeString(doorPhone)
            writeString(floor)
            writeString(flatNumber)
            writeString(comments)

            writeInt(if (lastUsed == null) 0 else 1)
            lastUsed?.let { writeLong(it) }

            // Booleans are written as ints, 1 for true and 0 for false, and any nonzero value
            // reads back as true.
            writeInt(if (hasB2bSupport) 1 else 0)
            writeInt(if (isB2bAvailable) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DeliveryAddressEntity> {
        // Nullable values are preceded by a presence flag, as written in writeToParcel
        override fun createFromParcel(parcel: Parcel) = DeliveryAddressEntity(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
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
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DeliveryAddressEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressEntity> = Creator()
    }
}
