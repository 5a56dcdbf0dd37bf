/*
 * Parcelable holder for a profile edit built from a Cardholder, a shop id and two subscription
 * flags.
 */
package app.metro.digital.leto.metro_android.galvenor.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

data class EditProfileGalveNor(
    val cardholder: Cardholder,
    val shopId: Int,
    val isEmailSubscribed: Boolean,
    val isMobileSubscribed: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the order cardholder, shopId, email flag, mobile flag, with each
     * boolean stored as 1 or 0. createFromParcel must read them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cardholder.writeToParcel(parcel, flags)
        parcel.writeInt(shopId)
        parcel.writeInt(if (isEmailSubscribed) 1 else 0)
        parcel.writeInt(if (isMobileSubscribed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EditProfileGalveNor> {
        override fun createFromParcel(parcel: Parcel): EditProfileGalveNor {
            // The Cardholder is read first from the same parcel, taking up its data before the
            // three ints. Any nonzero int reads back as true.
            return EditProfileGalveNor(
                Cardholder.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<EditProfileGalveNor?> {
            return arrayOfNulls(size)
        }
    }
}
