/*
 * Analytics event for a basket count change, made parcelable so it can travel between Android
 * components. The parcel holds the screen name as a string, two booleans as ints, the product in
 * its own parcel form, then the position, and the parcel constructor reads them back in that
 * order.
 */
package app.metro.digital.leto.metro_android.products.analitic

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Product

data class EventProductCount(
    val screenName: OwoxScreenName,
    val isAddProductToBasket: Boolean,
    val isRemoveFromBasket: Boolean,
    val product: Product,
    val position: Int
) : Parcelable {
    /**
     * Reads must follow the writeToParcel order, and an unknown screen name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        OwoxScreenName.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        Product.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName.name)
        // Booleans are written as 1 or 0, and any nonzero int is read back as true.
        parcel.writeInt(if (isAddProductToBasket) 1 else 0)
        parcel.writeInt(if (isRemoveFromBasket) 1 else 0)
        product.writeToParcel(parcel, flags)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventProductCount> = object : Parcelable.Creator<EventProductCount> {
            override fun createFromParcel(parcel: Parcel): EventProductCount {
                return EventProductCount(parcel)
            }

            override fun newArray(size: Int): Array<EventProductCount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
