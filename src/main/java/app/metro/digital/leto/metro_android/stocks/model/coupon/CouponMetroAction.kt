/*
 * Coupon promotion data read by Gson (dates, disclaimer and a nested MetroAction) and made
 * Parcelable by hand so it can pass between Android components. writeToParcel and createFromParcel
 * must use the same field order, and both must handle the int flag that marks whether the nested
 * action is present.
 */
package app.metro.digital.leto.metro_android.stocks.model.coupon

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponMetroAction(
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("disclaimer")
    val disclaimer: String? = null,
    @SerializedName("metro_action")
    val metroAction: MetroAction? = null

): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(disclaimer)
        // The nested object cannot be written as null, so an int flag goes first: 0 for absent, 1
        // for present.
        if (metroAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metroAction.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CouponMetroAction> {

        override fun createFromParcel(parcel: Parcel) = CouponMetroAction(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // With flag 1 the next value is the action's single id string, read back here in
                // the order it was written.
                MetroAction.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<CouponMetroAction?>(size)

    }

}
