/*
 * Holds four nullable text attributes taken from the JSON keys name, display_name, unit and type,
 * and parcels them as plain strings.
 */
package app.metro.digital.leto.metro_android.models.recipes.recipe

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Type(
    @SerializedName("name") val name: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("type") val type: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        dest.writeString(unit)
        dest.writeString(type)

    }


    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            // Kotlin evaluates arguments left to right, so the four readString calls match the
            // write order name, displayName, unit, type. Reordering either side would swap fields.
            return Type(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }

}
