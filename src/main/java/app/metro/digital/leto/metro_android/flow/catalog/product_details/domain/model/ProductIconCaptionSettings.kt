/*
 * Carries a caption text and a list of colour strings for a product icon and parcels them. The
 * constructor reads text then colours, the same order writeToParcel uses. ProductIcon writes and
 * reads these records inline inside its own parcel, so any change here shifts its layout too.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class ProductIconCaptionSettings(
    val text: String?,
    val color: List<String>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeStringList(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductIconCaptionSettings> {
        override fun createFromParcel(parcel: Parcel): ProductIconCaptionSettings {
            return ProductIconCaptionSettings(parcel)
        }

        override fun newArray(size: Int): Array<ProductIconCaptionSettings?> {
            return arrayOfNulls(size)
        }
    }
}
