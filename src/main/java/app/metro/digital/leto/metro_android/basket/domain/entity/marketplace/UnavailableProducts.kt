/*
 * Groups unavailable products under one reason type, together with a pick-up shipping flag. The
 * flag, the type and the product list are parcelled in that order.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class UnavailableProducts(
    val isPickUpShippingMethod: Boolean = true,
    val type: UnavailableProductType,
    val unavailableProducts: List<UnavailableProduct>
) : Parcelable {
    /**
     * The type is restored with valueOf on its stored name. Renaming an enum constant therefore
     * makes reading previously written parcels throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        UnavailableProductType.valueOf(
            parcel.readString()!!
        ),
        List(parcel.readInt()) { UnavailableProduct.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPickUpShippingMethod) 1 else 0)
        parcel.writeString(type.name)
        // The count comes before the items so the reader knows how many products to decode.
        parcel.writeInt(unavailableProducts.size)
        unavailableProducts.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnavailableProducts> {
        override fun createFromParcel(parcel: Parcel): UnavailableProducts {
            return UnavailableProducts(parcel)
        }

        override fun newArray(size: Int): Array<UnavailableProducts?> {
            return arrayOfNulls(size)
        }
    }
}
