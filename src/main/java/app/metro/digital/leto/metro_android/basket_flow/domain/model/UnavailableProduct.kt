/*
 * Describes a basket product and its prices as a BasketProduct, with parceling written out by
 * hand. writeToParcel emits the fields in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order. Ints that may be null get a 0 or 1 presence flag, and productClass
 * travels as its enum name. Nested Parcelables, strings and the image list use the Parcel helpers
 * that accept null. equals and hashCode use every field.
 */
package app.metro.digital.leto.metro_android.basket_flow.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass

class UnavailableProduct(
    override val article: Int,
    override val name: String?,
    override val quantity: Int,
    val lineOldPrice: Int,
    override val unitPrice: Int,
    override val unitOldPrice: Int?,
    override val linePrice: Int,
    val price: Int,
    val unitPriceType: UnitPriceType?,
    override val unitSize: Double,
    override val unitType: BasketProduct.UnitType,
    override val productClass: ProductClass?,
    override val limitedSaleQty: Int?,
    val images: List<String>?,
    val slug: String?,
    val category: String?,
    val categorySlug: String?,
    override val brand: String?
): BasketProduct(), Parcelable {
    override fun describeContents() = 0

    /**
     * Any change here must be made at the matching point in createFromParcel, or every later field
     * is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(article)
        writeString(name)
        writeInt(quantity)
        writeInt(lineOldPrice)
        writeInt(unitPrice)
        // 0 means null; 1 is followed by the value.
        if (unitOldPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(unitOldPrice)
        }
        writeInt(linePrice)
        writeInt(price)
        // writeParcelable accepts null, so a missing unitPriceType is written and read back as
        // null.
        writeParcelable(unitPriceType, flags)
        writeDouble(unitSize)
        // unitType is non-null here; the reader relies on this through its !! assertion.
        writeParcelable(unitType, flags)
        // The enum is stored by name behind a presence flag; the reader turns it back with
        // ProductClass.valueOf.
        productClass?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        if (limitedSaleQty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(limitedSaleQty)
        }
        // writeStringList accepts a null list, and createStringArrayList then returns null.
        writeStringList(images)
        writeString(slug)
        writeString(category)
        writeString(categorySlug)
        writeString(brand)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnavailableProduct) return false

        if (article != other.article) return false
        if (name != other.name) return false
        if (quantity != other.quantity) return false
        if (lineOldPrice != other.lineOldPrice) return false
        if (unitPrice != other.unitPrice) return false
        if (unitOldPrice != other.unitOldPrice) return false
        if (linePrice != other.linePrice) return false
        if (price != other.price) return false
        if (unitPriceType != other.unitPriceType) return false
        // compareTo is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode below.
        if (unitSize.compareTo(other.unitSize) != 0) return false
        if (unitType != other.unitType) return false
        if (productClass != other.productClass) return false
        if (limitedSaleQty != other.limitedSaleQty) return false
        if (images != other.images) return false
        if (slug != other.slug) return false
        if (category != other.category) return false
        if (categorySlug != other.categorySlug) return false
        if (brand != other.brand) return false

        return true
    }

    /**
     * Each field is folded in with the usual 31 multiplier, and each null counts as 0.
     */
    override fun hashCode(): Int {
        var result = article.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + quantity.hashCode()
        result = 31 * result + lineOldPrice.hashCode()
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + (unitOldPrice?.hashCode() ?: 0)
        result = 31 * result + linePrice.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (unitPriceType?.hashCode() ?: 0)
        result = 31 * result + unitSize.hashCode()
        result = 31 * result + unitType.hashCode()
        result = 31 * result + (productClass?.hashCode() ?: 0)
        result = 31 * result + (limitedSaleQty?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (categorySlug?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        return result
    }
override fun toString(): String {
        return "UnavailableProduct(article=$article, name=$name, quantity=$quantity, lineOldPrice=$lineOldPrice, unitPrice=$unitPrice, unitOldPrice=$unitOldPrice, linePrice=$linePrice, price=$price, unitPriceType=$unitPriceType, unitSize=$unitSize, unitType=$unitType, productClass=$productClass, limitedSaleQty=$limitedSaleQty, images=$images, slug=$slug, category=$category, categorySlug=$categorySlug, brand=$brand)"
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<UnavailableProduct> {
            // Reads in write order: article, name, quantity, lineOldPrice, unitPrice, flagged
            // unitOldPrice, linePrice, price, unitPriceType, unitSize, unitType, flagged
            // productClass, flagged limitedSaleQty, images, slug, category, categorySlug, brand.
            override fun createFromParcel(parcel: Parcel): UnavailableProduct? = parcel.run {
                UnavailableProduct(
                    readInt(),
                    readString(),
                    readInt(),
                    readInt(),
                    readInt(),
                    if (readInt() != 0) readInt() else null,
                    readInt(),
                    readInt(),
                    readParcelable(UnavailableProduct::class.java.classLoader),
                    readDouble(),
                    readParcelable(UnavailableProduct::class.java.classLoader)!!,
                    if (readInt() != 0) ProductClass.valueOf(readString()!!) else null,
                    if (readInt() != 0) readInt() else null,
                    createStringArrayList(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
            // Returns an array of the given size filled with nulls.
            override fun newArray(size: Int): Array<UnavailableProduct?> = arrayOfNulls(size)
        }
    }
}
