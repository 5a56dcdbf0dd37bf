/*
 * Holds a caption's text and color list and writes them to an Android Parcel as a string followed
 * by a string list, the same order createFromParcel reads them. ProductIcon embeds these records
 * back to back with no marker per element. This class's own layout therefore decides where the
 * next caption or ProductIcon field begins.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class ProductIconCaptionSettings(
    val text: String?,
    val color: List<String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductIconCaptionSettings> = object : Parcelable.Creator<ProductIconCaptionSettings> {
            override fun createFromParcel(parcel: Parcel): ProductIconCaptionSettings {
                return ProductIconCaptionSettings(
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<ProductIconCaptionSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeStringList(color)
    }

}
