/*
 * Carries the optional address of a marketplace pickup point, mapped from the JSON key address. It
 * is made Parcelable by writing and reading that single nullable string. The Parcel string methods
 * preserve null, so no presence flag is needed.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplacePickupLocation(
    @SerializedName("address") val address: String?,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    class PickupLocationCreator : Parcelable.Creator<MarketplacePickupLocation> {
        override fun createFromParcel(parcel: Parcel): MarketplacePickupLocation {
            return MarketplacePickupLocation(parcel)
        }

        override fun newArray(size: Int): Array<MarketplacePickupLocation?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = PickupLocationCreator()
    }
}
