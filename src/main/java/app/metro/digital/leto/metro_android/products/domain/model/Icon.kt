/*
 * Describes a product icon and parcels it by hand. Each nullable object field is written behind a
 * 0/1 presence int so the reader knows whether to read its payload, and IconCaptionSettings is
 * written inline after its flag.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.products.ProductIconsType

data class Icon(
    val type: ProductIconsType?,
    val captionSettings: IconCaptionSettings?,
    val sort: Int,
    val imagePng: String?,
    val badgeBgColors: List<String>?,
    val rknIcon: Boolean,
    val description: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            // Each presence int is read first, and the payload only when that int is non-zero,
            // matching writeToParcel. type comes back through ProductIconsType.valueOf on the
            // stored constant name, which throws IllegalArgumentException if no constant has that
            // name.
            return Icon(
                type = if (parcel.readInt() == 0) null else ProductIconsType.valueOf(parcel.readString()!!),
                captionSettings = if (parcel.readInt() == 0) null else IconCaptionSettings.CREATOR.createFromParcel(parcel),
                sort = parcel.readInt(),
                imagePng = parcel.readString(),
                badgeBgColors = parcel.createStringArrayList(),
                rknIcon = parcel.readInt() != 0,
                description = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (captionSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            captionSettings.writeToParcel(parcel, flags)
        }
        parcel.writeInt(sort)
        parcel.writeString(imagePng)
        parcel.writeStringList(badgeBgColors)
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (rknIcon) 1 else 0)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }
}
