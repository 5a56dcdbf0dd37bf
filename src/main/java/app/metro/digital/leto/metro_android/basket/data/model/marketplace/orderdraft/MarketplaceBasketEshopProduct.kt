/*
 * Pairs a ProductModel with its cost and count in a marketplace basket, mapped to JSON by Gson.
 * All three are non-null, so they are parcelled in a fixed order with no presence flags.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.google.gson.annotations.SerializedName

data class MarketplaceBasketEshopProduct(
    @SerializedName("product")
    val product: ProductModel,
    @SerializedName("cost")
    val cost: Double,
    @SerializedName("count")
    val count: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The product goes first and is read back by ProductModel.CREATOR. The cost and count
        // reads depend on ProductModel consuming exactly what its writeToParcel wrote.
        product.writeToParcel(parcel, flags)
        parcel.writeDouble(cost)
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketplaceBasketEshopProduct> {
            override fun createFromParcel(parcel: Parcel): MarketplaceBasketEshopProduct {
                return MarketplaceBasketEshopProduct(
                    product = ProductModel.CREATOR.createFromParcel(parcel),
                    cost = parcel.readDouble(),
                    count = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MarketplaceBasketEshopProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
