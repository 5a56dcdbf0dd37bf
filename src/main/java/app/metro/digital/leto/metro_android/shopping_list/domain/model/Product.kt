/*
 * Pairs an article number with a quantity and writes both as Ints, article first, which is the
 * order createFromParcel reads them back in.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val article: Int,
    val qty: Int
): Parcelable {

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Product(12, 3) writes 12 and then 3, so swapping these two lines would swap the fields
        // when the data is read back.
        parcel.writeInt(article)
        parcel.writeInt(qty)
    }

    override fun describeContents(): Int {
        return 0
    }
}
