/*
 * Lets a promo banner travel inside a Bundle or Intent through hand-written Parcelable code.
 * writeToParcel writes id, image, name and url, then a presence flag with the optional RknInfo,
 * then menuImage and the Banner.Type name. CREATOR reads the same sequence back, so both sides
 * must keep one field order.
 */
package app.metro.digital.leto.metro_android.products.category.promo.banners

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo

data class PromoBanner(
    val id: Int,
    val image: String?,
    val name: String,
    val url: String?,
    val rknInfo: RknInfo?,
    val menuImage: String?,
    val type: Banner.Type
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoBanner> = object : Parcelable.Creator<PromoBanner> {
            override fun createFromParcel(parcel: Parcel) =
                PromoBanner(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        RknInfo.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    Banner.Type.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<PromoBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(image)
            writeString(name)
            writeString(url)
            if (rknInfo == null) writeInt(0) else {
                writeInt(1)
                rknInfo.writeToParcel(this, flags)
            }
            writeString(menuImage)
            writeString(type.name)
        }
    }
}
