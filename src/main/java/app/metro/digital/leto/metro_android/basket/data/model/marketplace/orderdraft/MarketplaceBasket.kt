/*
 * Carries the basket sent for a marketplace order draft, mapped to JSON by Gson: the address,
 * products, store, order type and coordinates. Parcelling writes each nullable part behind a flag
 * and hands nested objects to their own writeToParcel. createFromParcel then reads them back in
 * the same order through each nested type's CREATOR. Any field change must be made the same way on
 * both sides, because a mismatch shifts every later read.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceBasket(
    @SerializedName("address")
    val address: MarketplaceAddress?,
    @SerializedName("products")
    val products: List<MarketplaceProduct>?,
    @SerializedName("store_id")
    val storeId: Long?,
    @SerializedName("order_type")
    val orderType: String,
    @SerializedName("coordinates")
    val coordinates: MarketplaceCoordinates?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by a presence flag: 0 = null, 1 = present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested address is written inline in the same Parcel, so MarketplaceAddress's
                // field order becomes part of this class's layout.
                address.writeToParcel(this, flags)
            }
            if (products == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size lets the reader preallocate the list and loop over exactly that many
                // MarketplaceProduct records. An empty list reads back as an empty list, not null.
                writeInt(products.size)
                for (product in products) {
                    product.writeToParcel(this, flags)
                }
            }
            if (storeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // storeId is a Long, so it is written with writeLong and must be read back with
                // readLong rather than readInt.
                writeLong(storeId)
            }
            // orderType is non-null and has no flag; it is read back with !!.
            writeString(orderType)
            if (coordinates == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coordinates.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketplaceBasket> {
            override fun createFromParcel(parcel: Parcel): MarketplaceBasket {
                return MarketplaceBasket(
                    address = parcel.run {
                        if (readInt() == 0)
                            null
                        else
                            MarketplaceAddress.CREATOR.createFromParcel(this)
                    },
                    products = parcel.run {
                        if (readInt() == 0)
                            null
                        else {
                            val size = readInt()
                            val list = ArrayList<MarketplaceProduct>(size)
                            repeat(size) { list.add(MarketplaceProduct.CREATOR.createFromParcel(this)) }
                            list
                        }
                    },
                    storeId = parcel.run {
                        if (readInt() == 0)
                            null
                        else
                            readLong()
                    },
                    orderType = parcel.readString()!!,
                    coordinates = parcel.run {
                        if (readInt() == 0)
                            null
                        else MarketplaceCoordinates.CREATOR.createFromParcel(this)
                    }
                )
            }

            override fun newArray(size: Int): Array<MarketplaceBasket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
