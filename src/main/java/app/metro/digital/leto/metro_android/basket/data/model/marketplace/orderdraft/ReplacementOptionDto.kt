/*
 * Carries a replacement option's id, name and description, each defaulting to an empty string, and
 * writes them to a Parcel as three strings in that fixed order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReplacementOptionDto(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("description")
    val description: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplacementOptionDto> {
        override fun createFromParcel(parcel: Parcel): ReplacementOptionDto {
            // Reads the strings back in write order. The non-null assertions hold because
            // writeToParcel only ever writes these non-null properties.
            return ReplacementOptionDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReplacementOptionDto?> {
            return arrayOfNulls(size)
        }
    }
}
