/*
 * Holds one product that is available in the basket, with its prices, quantity, unit data and two
 * lists of online levels, and makes it Parcelable by hand. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so adding,
 * removing or reordering a field means changing both places together. Nullable ints and
 * productClass are written as a 0/1 presence flag followed by the value. Strings rely on Parcel's
 * own null handling. The two UnitType-like fields go through writeParcelable with class info,
 * while the online level lists are written as a count followed by the elements.
 */
package app.metro.digital.leto.metro_android.basket_flow.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import kotlinx.parcelize.parcelableCreator

data class AvailableProduct(
    override val article: Int,
    override val name: String?,
    override val quantity: Int,
    override val unitPrice: Int,
    override val unitOldPrice: Int?,
    override val linePrice: Int,
    val lineOldPrice: Int,
    val unitPriceType: UnitPriceType?,
    override val unitSize: Double,
    override val unitType: BasketProduct.UnitType,
    val price: Int,
    override val productClass: ProductClass?,
    override val limitedSaleQty: Int?,
    val images: List<String>?,
    val slug: String?,
    val lineDiscount: Int?,
    val category: String?,
    override val brand: String?,
    val onlineLevels: List<OnlineLevels>,
    val unitOnlineLevels: List<OnlineLevels>,
) : BasketProduct(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(article)
        dest.writeString(name)
        dest.writeInt(quantity)
        dest.writeInt(unitPrice)
        with(dest) {
            // A flag of 0 means null and nothing follows. A flag of 1 is followed by the int. For
            // example, an unitOldPrice of 150 writes 1 and then 150, and null writes only 0.
            unitOldPrice?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
        dest.writeInt(linePrice)
        dest.writeInt(lineOldPrice)
        with(dest) {
            // writeParcelable records the concrete class before the object's data, so
            // readParcelable can find the matching creator. A null unitPriceType is written as a
            // null marker and reads back as null.
            writeParcelable(unitPriceType, flags)
        }
        dest.writeDouble(unitSize)
        with(dest) {
            // The reader asserts this value is non-null and restores the exact UnitType subtype
            // (Kilograms, Other or Empty) from the recorded class.
            writeParcelable(unitType, flags)
        }
        dest.writeInt(price)
        with(dest) {
            productClass?.let {
                writeInt(1)
                // The enum is stored by its constant name and read back with ProductClass.valueOf,
                // which throws if the name no longer matches a constant.
                writeString(it.name)
            } ?: writeInt(0)
        }
        with(dest) {
            limitedSaleQty?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
        // A null list is written as a -1 size, and createStringArrayList turns that back into
        // null.
        dest.writeStringList(images)
        dest.writeString(slug)
        with(dest) {
            lineDiscount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
        dest.writeString(category)
        dest.writeString(brand)
        // Lists are written as a size followed by each element's own parcel data
        dest.writeInt(onlineLevels.size)
        // Elements are written without class info, so reading must use the OnlineLevels creator
        // directly; a size of 0 reads back as an empty list.
        for (level in onlineLevels) {
            level.writeToParcel(dest, flags)
        }
        dest.writeInt(unitOnlineLevels.size)
        for (level in unitOnlineLevels) {
            level.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AvailableProduct> {
        override fun createFromParcel(parcel: Parcel): AvailableProduct {
            // Each readInt or readString consumes the next value in the parcel. For every nullable
            // int, the flag read comes first and the value read happens only when the flag is 1.
            return AvailableProduct(
                article = parcel.readInt(),
                name = parcel.readString(),
                quantity = parcel.readInt(),
                unitPrice = parcel.readInt(),
                unitOldPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                linePrice = parcel.readInt(),
                lineOldPrice = parcel.readInt(),
                unitPriceType = parcel.readParcelable<UnitPriceType>(AvailableProduct::class.java.classLoader),
                unitSize = parcel.readDouble(),
                unitType = parcel.readParcelable<BasketProduct.UnitType>(AvailableProduct::class.java.classLoader)!!,
                price = parcel.readInt(),
                productClass = if (parcel.readInt() == 0) null else ProductClass.valueOf(parcel.readString()!!),
                limitedSaleQty = if (parcel.readInt() == 0) null else parcel.readInt(),
                images = parcel.createStringArrayList(),
                slug = parcel.readString(),
                lineDiscount = if (parcel.readInt() == 0) null else parcel.readInt(),
                category = parcel.readString(),
                brand = parcel.readString(),
                onlineLevels = List(parcel.readInt()) { parcelableCreator<OnlineLevels>().createFromParcel(parcel) },
                unitOnlineLevels = List(parcel.readInt()) { parcelableCreator<OnlineLevels>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<AvailableProduct?> {
            return arrayOfNulls(size)
        }
    }
}
