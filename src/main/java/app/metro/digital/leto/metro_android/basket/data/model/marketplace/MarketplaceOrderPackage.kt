/*
 * Groups a package's products with its product class strings, for Gson parsing and Parcel
 * transfer. Serialization writes a product count, each product and then the string list, and
 * createFromParcel reads them back in that order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceOrderPackage(
    @SerializedName("products")
    val products: List<@JvmSuppressWildcards MarketplacePackageProduct>,

    @SerializedName("product_classes")
    val productClasses: List<String>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(products.size)
        for (item in products) {
            item.writeToParcel(dest, flags)
        }
        // The list comes after the products, so the reader reaches it only after consuming exactly
        // the counted products.
        dest.writeStringList(productClasses)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarketplaceOrderPackage> {
        override fun createFromParcel(parcel: Parcel): MarketplaceOrderPackage {
            val size = parcel.readInt()
            val products = ArrayList<MarketplacePackageProduct>(size)
            var index = 0
            while (index != size) {
                products.add(MarketplacePackageProduct.CREATOR.createFromParcel(parcel))
                index++
            }
            return MarketplaceOrderPackage(
                products = products,
                productClasses = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<MarketplaceOrderPackage?> = arrayOfNulls(size)
    }
}
