/*
 * Holds one selectable characteristic value and copies it through an Android Parcel by hand. The
 * secondary constructor reads the fields in exactly the order writeToParcel writes them, and the
 * Android framework finds CREATOR to rebuild instances.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MultiCardCharacteristicValue(
    val slug: String,
    val text: String,
    val selected: Boolean,
    val available: Boolean,
) : Parcelable {

    /**
     * Both strings are asserted non-null, so a parcel holding a null string at either position
     * throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        slug = parcel.readString()!!,
        text = parcel.readString()!!,
        selected = parcel.readInt() != 0,
        available = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(slug)
        writeString(text)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (selected) 1 else 0)
        writeInt(if (available) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class CharacteristicValueCreator : Parcelable.Creator<MultiCardCharacteristicValue> {
        override fun createFromParcel(parcel: Parcel) = MultiCardCharacteristicValue(parcel)

        override fun newArray(size: Int): Array<MultiCardCharacteristicValue?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MultiCardCharacteristicValue> = CharacteristicValueCreator()
    }
}
