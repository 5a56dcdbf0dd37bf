/*
 * Holds an article number with its unit price and writes them as an Int and then a Double, which
 * is the order createFromParcel reads them in.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShoppingListProductInfo(
    val article: Int,
    val unitPrice: Double
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListProductInfo> =
            object : Parcelable.Creator<ShoppingListProductInfo> {
                override fun createFromParcel(parcel: Parcel): ShoppingListProductInfo {
                    return ShoppingListProductInfo(
                        parcel.readInt(),
                        parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<ShoppingListProductInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(article)
        parcel.writeDouble(unitPrice)
    }

    override fun describeContents(): Int {
        return 0
    }
}
