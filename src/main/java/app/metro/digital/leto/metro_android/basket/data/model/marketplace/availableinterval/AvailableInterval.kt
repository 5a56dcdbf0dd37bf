/*
 * Holds one delivery interval offer, mapped from JSON keys by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes nine fields in a fixed order. The nested
 * Restriction is written inline by its own writer. AvailableIntervalCreator reads the fields back
 * in exactly that order, so any field that is added or moved must change on both sides at once.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.availableinterval

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailableInterval(
    @field:SerializedName("provider_id") val providerId: String,
    @field:SerializedName("provider_name") val providerName: String,
    @field:SerializedName("product_count") val productCount: Long,
    @field:SerializedName("restrictions") val restrictions: Restriction,
    @field:SerializedName("interval_id") val intervalId: String,
    @field:SerializedName("delivery_price") val deliveryPrice: Long,
    @field:SerializedName("store_id") val storeId: String,
    @field:SerializedName("from") val startTime: String,
    @field:SerializedName("to") val endTime: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(providerId)
        dest.writeString(providerName)
        dest.writeLong(productCount)
        // Restriction writes its eight values straight into this parcel with no length or marker,
        // so the reader must call Restriction.CREATOR at this same position.
        restrictions.writeToParcel(dest, flags)
        dest.writeString(intervalId)
        dest.writeLong(deliveryPrice)
        dest.writeString(storeId)
        dest.writeString(startTime)
        dest.writeString(endTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableInterval> = AvailableIntervalCreator()
    }

    class AvailableIntervalCreator : Parcelable.Creator<AvailableInterval> {
        /**
         * Arguments are positional and must follow the write order; each !! throws
         * NullPointerException if a null string comes back.
         */
        override fun createFromParcel(parcel: Parcel) = AvailableInterval(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            Restriction.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AvailableInterval?>(size)
    }
}
