/*
 * Bundles profile fields, a shop id and subscription flags into one Parcelable by writing each
 * part in sequence into the same parcel.
 */
package app.metro.digital.leto.metro_android.galvenor.model

import android.os.Parcel
import android.os.Parcelable

data class EditProfileUserGalveNor(
    val userModel: UserProfileInfo,
    val shopId: Int,
    val subscriptions: Subscriptions,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        userModel.writeToParcel(dest, flags)
        dest.writeInt(shopId)
        subscriptions.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EditProfileUserGalveNor> {

        /**
         * Reads must mirror writeToParcel's order exactly: the profile's four strings, then the
         * shop id int, then the subscription markers; any reordering misaligns every later read.
         */
        override fun createFromParcel(parcel: Parcel): EditProfileUserGalveNor {
            return EditProfileUserGalveNor(
                UserProfileInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                Subscriptions.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<EditProfileUserGalveNor?> {
            return arrayOfNulls(size)
        }
    }
}
