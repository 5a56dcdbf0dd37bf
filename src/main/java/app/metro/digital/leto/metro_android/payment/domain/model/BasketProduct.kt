/*
 * Lets a basket line item with its article, prices, unit data, image and labels travel inside an
 * Android Parcel. writeToParcel writes the fields in one fixed order, and the companion CREATOR
 * reads them back in exactly that order. Nullable strings go through writeString directly. Each
 * nullable number is written as an Int flag and then, only when present, its value.
 */
package app.metro.digital.leto.metro_android.payment.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BasketProduct(
    val article: Int,
    val name: String?,
    val quantity: Int,
    val unitOldPrice: Int?,
    val unitPrice: Int,
    val unitPriceType: String?,
    val unitSize: Double?,
    val unitType: String?,
    val image: String,
    val linePrice: Double,
    val slug: String?,
    val discount: Int? = null,
    val brand: String?,
    val category: String?,
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(article)
        dest.writeString(name)
        dest.writeInt(quantity)

        // A flag of 0 means null and nothing more is written; for example, an old price of 250
        // writes 1 and then 250, while null writes only 0.
        if (unitOldPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unitOldPrice)
        }

        dest.writeInt(unitPrice)
        dest.writeString(unitPriceType)

        if (unitSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(unitSize)
        }

        dest.writeString(unitType)
        dest.writeString(image)
        dest.writeDouble(linePrice)
        dest.writeString(slug)

        // The discount uses the same flag scheme, so reordering any write here breaks reading
        // unless createFromParcel changes the same way.
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discount)
        }

        dest.writeString(brand)
        dest.writeString(category)
    }

    companion object CREATOR : Parcelable.Creator<BasketProduct> {
        /**
         * Each flag is read before its value, and the value is read only when the flag is nonzero,
         * which keeps later fields aligned.
         */
        override fun createFromParcel(parcel: Parcel): BasketProduct {
            return BasketProduct(
                article = parcel.readInt(),
                name = parcel.readString(),
                quantity = parcel.readInt(),
                unitOldPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                unitPrice = parcel.readInt(),
                unitPriceType = parcel.readString(),
                unitSize = if (parcel.readInt() == 0) null else parcel.readDouble(),
                unitType = parcel.readString(),
                image = parcel.readString()!!,
                linePrice = parcel.readDouble(),
                slug = parcel.readString(),
                discount = if (parcel.readInt() == 0) null else parcel.readInt(),
                brand = parcel.readString(),
                category = parcel.readString(),
            )
        }

        /**
         * The array starts with every slot null, to be filled by the Parcel machinery.
         */
        override fun newArray(size: Int): Array<BasketProduct?> {
            return arrayOfNulls(size)
        }
    }
}
