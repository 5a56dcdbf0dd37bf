/*
 * Describes a product icon (caption settings, PNG image, badge colors, description, type, rknIcon
 * and a sort value) and serialises it to an Android Parcel. The caption list, the enum type and
 * the nullable ints carry an int presence marker before their data. String lists rely on Parcel's
 * own null handling. Caption entries are written through ProductIconCaptionSettings.writeToParcel
 * and rebuilt through that class's CREATOR, so its field order must stay aligned with the reads
 * here.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products.ProductIconsType

data class ProductIcon(
    val captionSettings: List<ProductIconCaptionSettings>?,
    val imagePng: String?,
    val badgeBgColors: List<String>?,
    val description: String?,
    val type: ProductIconsType?,
    val rknIcon: Boolean,
    private val sort: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductIcon> = object : Parcelable.Creator<ProductIcon> {
            override fun createFromParcel(parcel: Parcel): ProductIcon? {
                // Reads mirror writeToParcel field by field. For example, a list of two captions
                // arrives as 1, 2, then two caption records, while an absent list is a single 0.
                return ProductIcon(
                    if (parcel.readInt() == 0) null else {
                        // Size followed by each element written without a presence marker
                        val size = parcel.readInt()
                        val list = ArrayList<ProductIconCaptionSettings>(size)
                        repeat(size) {
                            list.add(ProductIconCaptionSettings.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ProductIconsType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ProductIcon?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (captionSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(captionSettings.size)
            for (setting in captionSettings) {
                setting.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(imagePng)
        // writeStringList records null on its own, so no presence marker precedes it and
        // createStringArrayList reads it back as null or a list.
        parcel.writeStringList(badgeBgColors)
        parcel.writeString(description)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels by its name. On reading, valueOf throws IllegalArgumentException
            // when no constant has that name, so renaming a constant makes parcels written under
            // the old name unreadable.
            parcel.writeString(type.name)
        }
        parcel.writeInt(if (rknIcon) 1 else 0)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
    }

}
