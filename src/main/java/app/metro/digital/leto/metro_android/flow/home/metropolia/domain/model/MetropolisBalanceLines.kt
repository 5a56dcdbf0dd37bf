/*
 * Holds a card's balance summary and its list of balance lines. They are parcelled as the scalar
 * fields, then a count, then each BalanceLine in turn. Reading mirrors this: scalars first, then
 * the count, then that many lines decoded with BalanceLine.CREATOR from the same parcel.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MetropolisBalanceLines(
    val result: String,
    val cardNumber: String,
    val balance: Int,
    val isDigitalCust: Boolean,
    val isDigitalCustFrom: String,
    val isNewCust: Boolean,
    val balanceLines: List<BalanceLine>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(cardNumber)
        parcel.writeInt(balance)
        parcel.writeInt(if (isDigitalCust) 1 else 0)
        parcel.writeString(isDigitalCustFrom)
        parcel.writeInt(if (isNewCust) 1 else 0)
        // The count is written ahead of the lines so the reader knows how many to decode. For
        // example, two lines give 2 followed by both lines' fields.
        parcel.writeInt(balanceLines.size)
        balanceLines.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MetropolisBalanceLines> {
        override fun createFromParcel(parcel: Parcel): MetropolisBalanceLines {
            // Strings are forced non-null with !!, so a null string in the parcel throws
            // NullPointerException.
            return MetropolisBalanceLines(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                run {
                    // A count of 0 gives an empty list, and a negative count fails when the
                    // ArrayList is created.
                    val size = parcel.readInt()
                    val lines = ArrayList<BalanceLine>(size)
                    // Each createFromParcel call moves the shared parcel position forward, so
                    // lines must be read one after another in the order they were written.
                    repeat(size) { lines.add(BalanceLine.CREATOR.createFromParcel(parcel)) }
                    lines
                }
            )
        }

        override fun newArray(size: Int): Array<MetropolisBalanceLines?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
