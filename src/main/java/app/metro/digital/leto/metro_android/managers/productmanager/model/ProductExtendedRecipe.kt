/*
 * Pairs one ProductModel with a list of replacement products, a count and a flag for showing the
 * replacements. It parcels by writing the product inline, then the list length and each
 * replacement, then the count and the flag. The constructor reads these back in the same order.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import android.os.Parcel
import android.os.Parcelable

data class ProductExtendedRecipe(
    val product: ProductModel,
    val replacesProducts: List<ProductModel>,
    val counts: Int = 1,
    val showReplaces: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            ProductModel.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<ProductModel>(size).apply {
                    repeat(size) { add(ProductModel.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
        // The list is non-null, so only its length precedes the elements. An empty list writes 0,
        // and the reader rebuilds it as an empty list.
        parcel.writeInt(replacesProducts.size)
        for (replacement in replacesProducts) {
            replacement.writeToParcel(parcel, flags)
        }
        parcel.writeInt(counts)
        parcel.writeInt((if (showReplaces) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true only when the product has a limitedSaleQty, the count is non-zero and the count
     * has reached that limit. With a limit of 3, a count of 3 gives true and a count of 2 gives
     * false. A count of 0 always gives false.
     */
    fun isLimitSaleReached(): Boolean {
        return product.limitedSaleQty != null && counts != 0 && counts >= product.limitedSaleQty.toInt()
    }

    companion object CREATOR : Parcelable.Creator<ProductExtendedRecipe> {
        override fun createFromParcel(parcel: Parcel): ProductExtendedRecipe {
            return ProductExtendedRecipe(parcel)
        }

        override fun newArray(size: Int): Array<ProductExtendedRecipe?> {
            return arrayOfNulls(size)
        }
    }
}
