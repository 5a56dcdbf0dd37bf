/*
 * Describes one product line in a marketplace delivery package, including whether it replaced
 * another article or was added, and its packed versus ordered quantities. Gson decodes it from
 * JSON, and it travels between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor share one field order. The nested eshop product is written inline through its
 * own writeToParcel and read back through its CREATOR, so that class's parcel layout is embedded
 * in this one.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceBasketEshopProduct
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplacePackageProduct(
    @SerializedName("delivery_status") val deliveryStatus: MarketplaceDeliveryStatus,
    @SerializedName("replaces_article") val replacesArticle: Int,
    @SerializedName("replaced") val replaced: Boolean,
    @SerializedName("added") val added: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("line_amount") val lineAmount: Double,
    @SerializedName("article") val article: Int,
    @SerializedName("unit_type") val unitType: String?,
    @SerializedName("packed_quantity") val packedQuantity: Double,
    @SerializedName("packed_sales_quantity") val packedSalesQuantity: Double,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("sales_quantity") val salesQuantity: Double,
    @SerializedName("unit_price") val unitPrice: Int,
    @SerializedName("unit_size") val unitSize: Double,
    @SerializedName("eshop") val eshop: MarketplaceBasketEshopProduct?,
    @SerializedName("images") val images: List<String>?,
): Parcelable {

    /**
     * The status is rebuilt by name with valueOf, which throws IllegalArgumentException if no
     * constant has that name; the !! on status and name rely on writeToParcel having written
     * non-null strings for these non-null properties.
     */
    private constructor(parcel: Parcel) : this(
        MarketplaceDeliveryStatus.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) {
            // A 0 flag means eshop was null and no fields follow for it; otherwise the nested
            // product reads its fields from the current parcel position.
            null
        } else {
            MarketplaceBasketEshopProduct.CREATOR.createFromParcel(parcel)
        },
        parcel.createStringArrayList(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The status is stored as its name string rather than its ordinal, which matches the
        // valueOf lookup in the constructor.
        parcel.writeString(deliveryStatus.name)
        parcel.writeInt(replacesArticle)
        // Booleans are stored as 1 or 0 and restored with != 0.
        parcel.writeInt(if (replaced) 1 else 0)
        parcel.writeInt(if (added) 1 else 0)
        parcel.writeString(name)
        parcel.writeDouble(lineAmount)
        parcel.writeInt(article)
        parcel.writeString(unitType)
        parcel.writeDouble(packedQuantity)
        parcel.writeDouble(packedSalesQuantity)
        parcel.writeInt(quantity)
        parcel.writeDouble(salesQuantity)
        parcel.writeInt(unitPrice)
        parcel.writeDouble(unitSize)
        if (eshop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eshop.writeToParcel(parcel, flags)
        }
        // writeStringList and createStringArrayList carry a null list through as null, so images
        // needs no separate presence flag.
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int = 0

    class PackageProductCreator : Parcelable.Creator<MarketplacePackageProduct> {
        override fun createFromParcel(parcel: Parcel): MarketplacePackageProduct {
            return MarketplacePackageProduct(parcel)
        }

        override fun newArray(size: Int): Array<MarketplacePackageProduct?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = PackageProductCreator()
    }

}
