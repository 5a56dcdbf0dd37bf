/*
 * Describes a replacement choice with a required id and description, an optional name and an
 * integer order, and parcels them as three strings and an int in a fixed order.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Вариант замены товара при отсутствии в наличии.
 */
data class CheckoutReplacementOption(
    val id: String,
    val description: String,
    val name: String?,
    val order: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(name)
        dest.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutReplacementOption> =
            object : Parcelable.Creator<CheckoutReplacementOption> {
                override fun createFromParcel(parcel: Parcel): CheckoutReplacementOption =
                    CheckoutReplacementOption(
                        id = parcel.readString()!!,
                        description = parcel.readString()!!,
                        name = parcel.readString(),
                        order = parcel.readInt()
                    )
                override fun newArray(size: Int) = arrayOfNulls<CheckoutReplacementOption>(size)
            }
    }
}
