/*
 * Wraps a single optional image string taken from the JSON key "image", and parcels it as one
 * string.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ProductIcon(
        @SerializedName("image")
        private val image: String ? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null image round-trips as null, since writeString and readString both handle null.
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductIcon> {
        override fun createFromParcel(parcel: Parcel): ProductIcon {
            return ProductIcon(parcel)
        }

        override fun newArray(size: Int): Array<ProductIcon?> {
            return arrayOfNulls(size)
        }
    }
}
