/*
 * Holds one product line of a marketplace order draft, which Gson fills from the JSON keys in the
 * annotations and which travels between Android components as a Parcelable. writeToParcel flattens
 * every field in constructor order, and ProductParcelCreator rebuilds the object by reading that
 * same sequence back, so the two must always change together. Equality, hashing and toString are
 * written out by hand over all fourteen constructor properties. productImages is derived from
 * other fields and plays no part in any of them.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MarketplaceProduct(
    @SerializedName("article") val article: Long = -1,
    @SerializedName("name") val name: String = "",
    @SerializedName("eshop") val eshop: MarketplaceBasketEshopProduct?,

    @SerializedName("line_amount") val lineAmount: Double? = null,
    @SerializedName("line_discount") val lineDiscount: Double? = null,
    @SerializedName("unit_price") val unitPrice: Double? = null,
    @SerializedName("unit_old_price") val unitOldPrice: Double? = null,
    @SerializedName("unit_type") val unitType: String? = null,
    @SerializedName("unit_size") val unitSize: Double? = null,
    @SerializedName("sales_quantity") val salesQuantity: Double? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("brand") val brand: String? = null,
) : Parcelable {
    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Images of the linked eshop product when present and non-empty, otherwise this product's own images
    val productImages: List<String>?
        get() = eshop?.product?.images?.takeIf { it.isNotEmpty() } ?: images

    // Each nullable value is preceded by a 0/1 presence marker
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the parcel format itself. createFromParcel reads by
        // position, so adding, removing or reordering a write without the matching read shifts
        // every later value.
        dest.run {
            writeLong(article)
            writeString(name)
            if (eshop == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested product is written inline, without its class name, so the reader must
                // rebuild it with MarketplaceBasketEshopProduct.CREATOR at exactly this position.
                eshop.writeToParcel(dest, flags)
            }

            if (lineAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lineAmount)
            }
            if (lineDiscount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lineDiscount)
            }
            if (unitPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(unitPrice)
            }
            if (unitOldPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(unitOldPrice)
            }
            // writeString and writeStringList encode null on their own, so unitType, images,
            // category and brand need no presence marker.
            writeString(unitType)
            if (unitSize == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(unitSize)
            }
            if (salesQuantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(salesQuantity)
            }
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Here both the marker and the value are ints, so the reader checks one readInt
                // and then takes the next readInt as the quantity.
                writeInt(quantity)
            }
            writeStringList(images)
            writeString(category)
            writeString(brand)
        }
    }

    /**
     * Uses a 31-multiplier hash over the same fields that equals compares, with a null property
     * counting as 0. For example, article 5 and an empty name give 5*31+0 = 155, and a null eshop
     * then makes it 155*31 = 4805.
     */
    override fun hashCode(): Int {
        var result = article.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (eshop?.hashCode() ?: 0)
        result = 31 * result + (lineAmount?.hashCode() ?: 0)
        result = 31 * result + (lineDiscount?.hashCode() ?: 0)
        result = 31 * result + (unitPrice?.hashCode() ?: 0)
        result = 31 * result + (unitOldPrice?.hashCode() ?: 0)
        result = 31 * result + (unitType?.hashCode() ?: 0)
        result = 31 * result + (unitSize?.hashCode() ?: 0)
        result = 31 * result + (salesQuantity?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all fourteen properties in declaration order and returns at the first difference.
     * images is compared element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketplaceProduct) return false

        if (article != other.article) return false
        if (name != other.name) return false
        if (eshop != other.eshop) return false
        if (lineAmount != other.lineAmount) return false
        if (lineDiscount != other.lineDiscount) return false
        if (unitPrice != other.unitPrice) return false
        if (unitOldPrice != other.unitOldPrice) return false
        if (unitType != other.unitType) return false
        if (unitSize != other.unitSize) return false
        if (salesQuantity != other.salesQuantity) return false
        if (quantity != other.quantity) return false
        if (images != other.images) return false
        if (category != other.category) return false
        if (brand != other.brand) return false

        return true
    }

    override fun toString(): String {
        return "MarketplaceProduct(article=$article, name=$name, eshop=$eshop, lineAmount=$lineAmount, lineDiscount=$lineDiscount, unitPrice=$unitPrice, unitOldPrice=$unitOldPrice, unitType=$unitType, unitSize=$unitSize, salesQuantity=$salesQuantity, quantity=$quantity, images=$images, category=$category, brand=$brand)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceProduct> = ProductParcelCreator()
    }

    class ProductParcelCreator : Parcelable.Creator<MarketplaceProduct> {
        override fun createFromParcel(parcel: Parcel): MarketplaceProduct {
            return parcel.run {
                // Kotlin evaluates these arguments left to right, which is what keeps the reads in
                // line with the writes. readString()!! on name relies on name never being written
                // as null, and createStringArrayList gives back null for a list written as null.
                MarketplaceProduct(
                    readLong(),
                    readString()!!,
                    if (readInt() == 0) null else MarketplaceBasketEshopProduct.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readInt(),
                    createStringArrayList(),
                    readString(),
                    readString(),
                )
            }
        }

        /**
         * Called when unparcelling arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<MarketplaceProduct?> {
            return arrayOfNulls(size)
        }
    }

}
