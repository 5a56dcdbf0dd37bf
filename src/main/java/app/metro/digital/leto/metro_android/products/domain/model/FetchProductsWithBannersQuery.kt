/*
 * Bundles a product listing result made of an optional total, optional products, promo banners, a
 * description and a special-price flag, and packs it into a Parcel. The nullable total and
 * products each carry a 1 or 0 presence flag. Banners are written as a size plus items with no
 * flag, and the description as a nullable string.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner

data class FetchProductsWithBannersQuery(
	val total: Int?,
	val products: List<Product>?,
	val banners: List<PromoBanner>,
	val description: String?,
	/** Whether the category holds products at special prices. */
	val hasSpecialPrices: Boolean = false,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) {
			val size = parcel.readInt()
			ArrayList<Product>(size).apply { repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) } }
		} else null,
		ArrayList<PromoBanner>().apply {
			// Banners are read with no presence flag, matching the write of banners.size directly.
			val size = parcel.readInt()
			repeat(size) { add(PromoBanner.CREATOR.createFromParcel(parcel)) }
		},
		parcel.readString(),
		parcel.readInt() != 0
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(total)
		}
		if (products == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(products.size)
			products.forEach { it.writeToParcel(parcel, flags) }
		}
		parcel.writeInt(banners.size)
		banners.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeString(description)
		// The constructor reads any nonzero Int as true, so writing 1 or 0 round-trips the flag.
		parcel.writeInt(if (hasSpecialPrices) 1 else 0)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<FetchProductsWithBannersQuery> {
		override fun createFromParcel(parcel: Parcel) = FetchProductsWithBannersQuery(parcel)
		override fun newArray(size: Int) = arrayOfNulls<FetchProductsWithBannersQuery>(size)
	}
}
