/*
 * Carries one setting with a type, attributeId, slug list and min/max doubles, and parcels them in
 * that fixed order. DynamicCategory writes these inline and reads them back through CREATOR.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DynamicProductSetting(
    val type: String,
    val attributeId: Int,
    val slugs: List<String>,
    val minValue: Double,
    val maxValue: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DynamicProductSetting> {
        override fun createFromParcel(parcel: Parcel): DynamicProductSetting {
            // writeStringList stores a length and then the strings, which createStringArrayList
            // turns back into a list. The !! assumes a non-null list was written, and minValue is
            // read before maxValue, matching the write order.
            return DynamicProductSetting(
                type = parcel.readString()!!,
                attributeId = parcel.readInt(),
                slugs = parcel.createStringArrayList()!!,
                minValue = parcel.readDouble(),
                maxValue = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DynamicProductSetting?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(attributeId)
        parcel.writeStringList(slugs)
        parcel.writeDouble(minValue)
        parcel.writeDouble(maxValue)
    }

    override fun describeContents(): Int {
        return 0
    }
}
