/*
 * Holds one cashback history row: optional points, optional date strings, redemption and active
 * flags, a nested bonus label, a title value and a divider flag, all parcelled by hand.
 * writeToParcel and the CREATOR walk the fields in the same order, with the bonus label's fields
 * written inline in the middle, so any change to either side or to BonusLabelItem's layout shifts
 * every later read.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.CashbackDetailsItem

data class HistoryItem(
    val points: Int?,
    val fromDate: String?,
    val toDate: String?,
    val isRedemption: Boolean,
    val bonusLabel: BonusLabelItem,
    val balanceTitle: Int,
    val isActive: Boolean,
    val hasDivider: Boolean = true,
) : CashbackDetailsItem, Parcelable {

    companion object CREATOR : Parcelable.Creator<HistoryItem> {
        override fun createFromParcel(parcel: Parcel): HistoryItem {
            // The first int is the presence flag: points = 5 is read back from the ints 1 then 5,
            // while a lone 0 yields null and nothing more is read for it.
            return HistoryItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                BonusLabelItem.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<HistoryItem?> {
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
        parcel.writeInt(if (this.isRedemption) 1 else 0)
        // No class header is written here, which is why the reader calls BonusLabelItem.CREATOR
        // directly instead of readParcelable.
        this.bonusLabel.writeToParcel(parcel, flags)
        parcel.writeInt(this.balanceTitle)
        parcel.writeInt(if (this.isActive) 1 else 0)
        parcel.writeInt(if (this.hasDivider) 1 else 0)
    }
}
