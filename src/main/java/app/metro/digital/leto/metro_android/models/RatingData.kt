/*
 * Holds a rating, card, shop id and article as a Parcelable, so it can be written to and rebuilt
 * from a Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package app.metro.digital.leto.metro_android.models

import android.os.Parcel
import android.os.Parcelable

data class RatingData(
    val rating: Int,
    val card: String,
    val shopId: Int,
    val article: Int
) : Parcelable {
    /**
     * Reads Int, String, Int, Int, matching the order writeToParcel writes them. A null card
     * string throws here because of !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        parcel.writeString(card)
        parcel.writeInt(shopId)
        parcel.writeInt(article)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RatingData> {
        override fun createFromParcel(parcel: Parcel): RatingData {
            return RatingData(parcel)
        }

        override fun newArray(size: Int): Array<RatingData?> {
            return arrayOfNulls(size)
        }
    }
}
