/*
 * Holds one product attribute (id, name, text) read from JSON, and parcels it as a marker-prefixed
 * id followed by the two strings.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ProductAttributeModel(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("text")
        val text: String?
) : Parcelable {
    // The id is preceded by an int marker: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The order is id, name, text, matching the constructor. An id of 7 writes 1 then 7, while a
     * null id writes only 0, so the reader consumes a second int only after seeing 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // A null name or text survives the round trip because writeString accepts null and
        // readString returns it.
        parcel.writeString(name)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributeModel> {
        override fun createFromParcel(parcel: Parcel): ProductAttributeModel {
            return ProductAttributeModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductAttributeModel?> {
            return arrayOfNulls(size)
        }
    }
}
