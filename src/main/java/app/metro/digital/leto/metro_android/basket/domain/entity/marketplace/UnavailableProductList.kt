/*
 * Holds a list of unavailable products and parcels it as a count followed by each product in
 * order. Products are restored through UnavailableProduct's creator.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class UnavailableProductList(
    val products: List<UnavailableProduct> = listOf()
): Parcelable {
    /**
     * Calls the creator once per counted item. A count of 0 gives an empty list, the same as the
     * default.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { UnavailableProduct.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products.size)
        products.forEach {it.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnavailableProductList> {
        override fun createFromParcel(parcel: Parcel): UnavailableProductList {
            return UnavailableProductList(parcel)
        }

        override fun newArray(size: Int): Array<UnavailableProductList?> {
            return arrayOfNulls(size)
        }
    }
}
