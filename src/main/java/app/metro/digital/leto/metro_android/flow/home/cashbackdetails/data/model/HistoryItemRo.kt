/*
 * Receives a history entry's points and date strings from JSON through Gson, whose SerializedName
 * annotations fix the keys, and parcels the same three fields. The nullable points use the same
 * presence-flag layout as HistoryItem, without that row's display fields.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryItemRo(
    @field:SerializedName("points")
    val points: Int? = null,
    @field:SerializedName("fromDate")
    val fromDate: String? = null,
    @field:SerializedName("toDate")
    val toDate: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HistoryItemRo> {
        override fun createFromParcel(parcel: Parcel): HistoryItemRo {
            // Reads the flag first; any nonzero flag makes the next int the points value, and the
            // two date strings that follow may come back null.
            return HistoryItemRo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<HistoryItemRo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        val points = this.points
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        parcel.writeString(this.fromDate)
        parcel.writeString(this.toDate)
    }
}
