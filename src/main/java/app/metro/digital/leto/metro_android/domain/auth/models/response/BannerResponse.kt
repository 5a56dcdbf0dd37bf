/*
 * Makes a banner record Parcelable by hand. writeToParcel writes the fields in declaration order,
 * and Creator reads them back in that same order, so the two must change together. CREATOR is the
 * static entry point that Android uses to rebuild instances.
 */
package app.metro.digital.leto.metro_android.domain.auth.models.response

import android.os.Parcel
import android.os.Parcelable

data class BannerResponse(
    val id: Long,
    val name: String = "",
    val activeFrom: String = "",
    val activeTo: String = "",
    val sort: Int,
    val url: String? = "",
    val hasPopupBanner: Boolean = false,
    val popupBannerUrl: String? = "",
    val popupBannerText: String? = "",
    val imageUrl: String = "",
    val animatedBannerUrl: String = "",
    val isAnimated: Boolean = false
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.activeFrom)
        parcel.writeString(this.activeTo)
        parcel.writeInt(this.sort)
        parcel.writeString(this.url)
        // Booleans are stored as an int, 1 or 0, and read back as "!= 0".
        parcel.writeInt(if (this.hasPopupBanner) 1 else 0)
        parcel.writeString(this.popupBannerUrl)
        parcel.writeString(this.popupBannerText)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.animatedBannerUrl)
        parcel.writeInt(if (this.isAnimated) 1 else 0)
    }

    class Creator : Parcelable.Creator<BannerResponse> {
        /**
         * Reads must mirror the write order exactly. Non-null String fields are read with !!, so a
         * null at those positions throws a NullPointerException. url, popupBannerUrl and
         * popupBannerText keep any null that was written.
         */
        override fun createFromParcel(parcel: Parcel): BannerResponse =
            BannerResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<BannerResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerResponse> = Creator()
    }
}
