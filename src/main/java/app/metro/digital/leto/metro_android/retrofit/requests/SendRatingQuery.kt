/*
 * Holds a card number and a rating string and makes them Parcelable, so RatingModel can write and
 * read them inside its own parcel.
 */
package app.metro.digital.leto.metro_android.retrofit.requests

import android.os.Parcel
import android.os.Parcelable

data class SendRatingQuery(
        val card_number: String,
        val rating: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. The !! throws if a null
     * string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(card_number)
        parcel.writeString(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendRatingQuery> {
        override fun createFromParcel(parcel: Parcel): SendRatingQuery {
            return SendRatingQuery(parcel)
        }

        override fun newArray(size: Int): Array<SendRatingQuery?> {
            return arrayOfNulls(size)
        }
    }
}
