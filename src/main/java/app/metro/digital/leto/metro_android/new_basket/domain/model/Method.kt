/*
 * Represents a selectable payment method. Its optional Card is written inline in the same Parcel
 * rather than as a separate Parcelable entry.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Method(
    val id: String? = null,
    val name: String? = null,
    val card: Card? = null,
    val type: String? = null,
    val isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The presence int tells the reader whether Card fields follow. Without it, a null card
        // would shift every later read.
        if (card == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Method> {
        override fun createFromParcel(parcel: Parcel): Method = with(parcel) {
            Method(
                readString(),
                readString(),
                if (readInt() == 0) null else Card.createFromParcel(parcel),
                readString(),
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Method?> {
            return arrayOfNulls(size)
        }
    }
}
