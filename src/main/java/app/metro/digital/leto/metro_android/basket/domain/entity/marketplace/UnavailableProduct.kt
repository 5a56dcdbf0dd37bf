/*
 * Describes a product that cannot be ordered: an optional full product model, an article number,
 * an image, an interval text and a removable flag. All of these are parcelled in one fixed order.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class UnavailableProduct(
    val product: ProductModel? = null,
    val article: Long,
    val image: String?,
    val unavailableInterval: String = "",
    val isRemovable: Boolean = true
) : Parcelable {
    /**
     * The first int is a presence marker. If it is 0, the product is null and nothing more is read
     * for it; otherwise the product's own parcelled data follows. The interval is asserted
     * non-null because writeToParcel always writes a non-null string there.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence marker precedes the optional product
        val product = this.product
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        parcel.writeLong(article)
        parcel.writeString(image)
        parcel.writeString(unavailableInterval)
        // Booleans are stored as 1 or 0, and any non-zero int is read back as true.
        parcel.writeInt(if (isRemovable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnavailableProduct> {
        override fun createFromParcel(parcel: Parcel): UnavailableProduct {
            return UnavailableProduct(parcel)
        }

        override fun newArray(size: Int): Array<UnavailableProduct?> {
            return arrayOfNulls(size)
        }
    }
}
