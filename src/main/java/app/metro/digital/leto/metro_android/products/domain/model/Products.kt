/*
 * Carries an optional list of products across an Android Parcel: writeToParcel writes it, and the
 * CREATOR reads it back in the same order.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Products(
    val products: List<Product>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list is written as the single int 0, and a non-null one as 1, its size, then each
     * product, so an empty list (1, 0) comes back empty rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            for (i in products) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Products> {
        override fun createFromParcel(parcel: Parcel): Products {
            val productsList =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val temp = mutableListOf<Product>()
                    for (i in 0 until parcel.readInt()) {
                        temp.add(Product.CREATOR.createFromParcel(parcel)!!)
                    }

                    temp
                }

            return Products(productsList)
        }

        override fun newArray(size: Int): Array<Products?> {
            return arrayOfNulls(size)
        }
    }
}
