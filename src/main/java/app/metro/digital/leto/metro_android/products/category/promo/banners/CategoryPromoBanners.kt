/*
 * Pairs a list of promo banners with an optional description and parcels them as a count, then
 * each banner, then the description.
 */
package app.metro.digital.leto.metro_android.products.category.promo.banners

import android.os.Parcel
import android.os.Parcelable

data class CategoryPromoBanners(
    val banners: List<PromoBanner>,
    val description: String?
) : Parcelable {
    /**
     * Reads the count first and then that many banners through PromoBanner's creator, so a count
     * of 0 gives an empty list; the description is read last, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        banners = arrayListOf<PromoBanner>().apply {
            repeat(times = parcel.readInt()) {
                add(PromoBanner.CREATOR.createFromParcel(parcel))
            }
        },
        description = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banners.size)
        // Each banner writes itself inline into the same parcel, so reading works only because the
        // constructor uses the matching creator in the same order.
        banners.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoryPromoBanners> {
        override fun createFromParcel(parcel: Parcel): CategoryPromoBanners = CategoryPromoBanners(
            parcel = parcel
        )

        override fun newArray(size: Int): Array<CategoryPromoBanners?> = arrayOfNulls(size = size)
    }
}
