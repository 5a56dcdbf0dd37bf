/*
 * Holds a stock text and an optional numeric value read from JSON. @JvmField exposes them to Java
 * as plain fields, and the object is parcelled as the string followed by a marker-prefixed double.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class StockModel(
        @JvmField
        @SerializedName("text")
        val text: String? = null,
        @JvmField
        @SerializedName("value")
        val value: Double? = null
) : Parcelable {
    // The value is preceded by an int marker: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if (value == null) {
            parcel.writeInt(0)
            // The early return stops after the 0 marker, so no double is written. The reader sees
            // 0 and skips readDouble, which keeps the two sides aligned.
            return
        }
        // For example, a value of 2.5 is written as 1 followed by 2.5.
        parcel.writeInt(1)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockModel> {
        override fun createFromParcel(parcel: Parcel): StockModel {
            return StockModel(parcel)
        }

        override fun newArray(size: Int): Array<StockModel?> {
            return arrayOfNulls(size)
        }
    }
}
