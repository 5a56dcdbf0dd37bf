/*
 * Carries an optional id and name that Gson fills from the JSON keys "id" and "name", and lets
 * them travel inside an Android Parcel.
 */
package app.metro.digital.leto.metro_android.managers.promo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromoModel(
    @SerializedName(value = "id")
    private val id: String? = null,

    @SerializedName(value = "name")
    private val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PromoModel> {
        override fun createFromParcel(parcel: Parcel): PromoModel {
            // Reads both strings in write order, id then name; swapping either side would swap the
            // values, and a null written comes back as null.
            return PromoModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromoModel?> {
            return arrayOfNulls(size)
        }
    }
}
