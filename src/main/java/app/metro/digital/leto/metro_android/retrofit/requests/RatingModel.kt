/*
 * Carries a rating for an article, with an optional shop id, between Android components as a
 * Parcelable. The nested SendRatingQuery is written and read inline, so both classes must keep the
 * same field order.
 */
package app.metro.digital.leto.metro_android.retrofit.requests

import android.os.Parcel
import android.os.Parcelable

data class RatingModel(
        val shopId: Int?,
        val article: Int,
        val sendRatingQuery: SendRatingQuery
) : Parcelable {
    /**
     * Reads fields in the order they were written: a 0/1 flag, then shopId only when the flag is
     * set, then article, then SendRatingQuery's fields.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        SendRatingQuery.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null shopId writes only 0. Otherwise the block writes 1 and then the id. For example,
        // shopId 5 with article 7 gives 1, 5, 7.
        parcel.writeInt(if (shopId == null) 0 else {
            parcel.writeInt(1)
            shopId
        })
        parcel.writeInt(article)
        sendRatingQuery.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingModel> {
        override fun createFromParcel(parcel: Parcel): RatingModel {
            return RatingModel(parcel)
        }

        override fun newArray(size: Int): Array<RatingModel?> {
            return arrayOfNulls(size)
        }
    }
}
