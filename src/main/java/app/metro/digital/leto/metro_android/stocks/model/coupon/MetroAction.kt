/*
 * Promotion reference read by Gson that holds only a nullable id. It is parcelled as one string,
 * so it can be written inline inside CouponMetroAction's parcel after the presence flag.
 */
package app.metro.digital.leto.metro_android.stocks.model.coupon

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetroAction(
    @SerializedName("id")
    val id: String? = null

): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android reads
     * when recreating it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MetroAction> {

        override fun createFromParcel(parcel: Parcel): MetroAction {
            return MetroAction(
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MetroAction?>(size)

    }

}
