/*
 * Parcelable analytics event for a product-details view, holding the screen name, the product, its
 * index and the name and id of the list it came from. writeToParcel and the parcel constructor
 * share one fixed order, with the product written inline in its own parcel format between the
 * strings.
 */
package app.metro.digital.leto.metro_android.products.analitic

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products.domain.model.Product

data class EventProductDetails(
    val screenName: String,
    val product: Product,
    val indexProduct: Int,
    val listProductName: String,
    val listProductId: String
) : Parcelable {

    /**
     * Reads follow the write order exactly, so changing one side without the other misreads every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Product.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        product.writeToParcel(parcel, flags)
        parcel.writeInt(indexProduct)
        parcel.writeString(listProductName)
        parcel.writeString(listProductId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventProductDetails> =
            object : Parcelable.Creator<EventProductDetails> {
                override fun createFromParcel(parcel: Parcel): EventProductDetails {
                    return EventProductDetails(parcel)
                }

                override fun newArray(size: Int): Array<EventProductDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
