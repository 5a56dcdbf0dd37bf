/*
 * Holds the display data of a product icon (caption settings, image strings, badge background
 * colours, a description, a flag and a type) and flattens it into an Android Parcel and back.
 * writeToParcel and the Parcel constructor must handle fields in the same order, and each nullable
 * non-string value is preceded by an int presence flag. The companion CREATOR sends unparceling to
 * that constructor. equals, hashCode and toString cover all seven properties.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products.ProductIconsType

class ProductIcon(
    val captionSettings: List<ProductIconCaptionSettings>?,
    val image: String?,
    val imagePng: String?,
    val badgeBgColors: List<String>?,
    val description: String?,
    val rknIcon: Boolean,
    val type: ProductIconsType?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A leading 0 yields null;
     * otherwise a count follows and that many settings are read back, so flag 1 and size 2 give a
     * two-element list.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<ProductIconCaptionSettings>(size).apply {
                repeat(size) { add(ProductIconCaptionSettings.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { ProductIconsType.valueOf(parcel.readString()!!) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and elements
        if (captionSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many elements to read and lets it pre-size the list,
            // since elements carry no null flag of their own.
            parcel.writeInt(captionSettings.size)
            for (setting in captionSettings) {
                setting.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(image)
        parcel.writeString(imagePng)
        // writeStringList encodes null itself, and createStringArrayList reads that back, so no
        // separate flag is written.
        parcel.writeStringList(badgeBgColors)
        parcel.writeString(description)
        parcel.writeInt(if (rknIcon) 1 else 0)
        parcel.apply {
            if (type == null) {
                writeInt(0)
            } else {
                // Stored by name, so the constructor restores it with valueOf on that string.
                writeInt(1)
                writeString(type.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR supplies the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ProductIcon> {
        override fun createFromParcel(parcel: Parcel): ProductIcon {
            return ProductIcon(parcel)
        }

        override fun newArray(size: Int): Array<ProductIcon?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductIcon) return false

        if (captionSettings != other.captionSettings) return false
        if (image != other.image) return false
        if (imagePng != other.imagePng) return false
        if (badgeBgColors != other.badgeBgColors) return false
        if (description != other.description) return false
        if (rknIcon != other.rknIcon) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds fields with the 31 multiplier, with nulls counting as 0, so objects that are equal
        // under equals share a hash.
        var result = captionSettings?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (imagePng?.hashCode() ?: 0)
        result = 31 * result + (badgeBgColors?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + rknIcon.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductIcon(captionSettings=$captionSettings, image=$image, imagePng=$imagePng, badgeBgColors=$badgeBgColors, description=$description, rknIcon=$rknIcon, type=$type)"
    }
}
