/*
 * Holds a bonus label's visibility flag, text and icon flag and carries them through an Android
 * Parcel by hand. writeToParcel emits the fields in a fixed order and the CREATOR reads them back
 * in that same order, so the two must change together.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.core.Text

data class BonusLabelItem(
    val isVisible: Boolean = false,
    val text: Text = Text.Empty,
    val hasIcon: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BonusLabelItem> {
        override fun createFromParcel(parcel: Parcel): BonusLabelItem {
            // Booleans travel as ints, so any nonzero int reads back as true, and a null Text read
            // from the parcel throws because of the non-null assertion.
            return BonusLabelItem(
                parcel.readInt() != 0,
                parcel.readParcelable<Text>(BonusLabelItem::class.java.classLoader)!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BonusLabelItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this.isVisible) 1 else 0)
        parcel.writeParcelable(this.text, flags)
        parcel.writeInt(if (this.hasIcon) 1 else 0)
    }
}
