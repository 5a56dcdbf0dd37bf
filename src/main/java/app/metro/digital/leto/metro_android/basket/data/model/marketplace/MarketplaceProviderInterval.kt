/*
 * Holds a provider interval as two strings, from and to, which are taken from JSON as they are,
 * without parsing. It is made Parcelable by writing from, then to, and reading them back in that
 * order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceProviderInterval(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
) : Parcelable {

    /**
     * Both properties are non-null, so the !! holds for any parcel this class wrote; a parcel with
     * null in either slot fails with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int = 0

    class ProviderIntervalCreator : Parcelable.Creator<MarketplaceProviderInterval> {
        override fun createFromParcel(parcel: Parcel): MarketplaceProviderInterval {
            return MarketplaceProviderInterval(parcel)
        }

        override fun newArray(size: Int): Array<MarketplaceProviderInterval?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = ProviderIntervalCreator()
    }
}
