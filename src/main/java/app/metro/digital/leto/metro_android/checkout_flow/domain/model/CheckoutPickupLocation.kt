/*
 * Wraps a pickup point's nullable name and passes it through an Android Parcel as a single string,
 * which CREATOR reads back.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Точка самовывоза.
 */
data class CheckoutPickupLocation(
    val name: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutPickupLocation> =
            object : Parcelable.Creator<CheckoutPickupLocation> {
                // Reads exactly the one string that writeToParcel wrote, so a null name comes back
                // as null.
                override fun createFromParcel(parcel: Parcel): CheckoutPickupLocation =
                    CheckoutPickupLocation(parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<CheckoutPickupLocation>(size)
            }
    }
}
