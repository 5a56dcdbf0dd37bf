/*
 * Holds a started marketplace order, including several groups of products that could not be
 * ordered as requested, and converts it to and from an Android Parcel. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so any field added, removed or reordered must be changed in both places. Each nullable list or
 * object is preceded by an int flag, 0 for null and 1 for present. A present list is then followed
 * by its size and by each element written through that element's own writeToParcel. orderType is
 * stored by its enum name.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderDelivery
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderPickup
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderState
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceDiscounts
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceTotals

/**
 * The four product lists, assemblyPrice and totalAmount are private, but as primary-constructor
 * properties of a data class they still take part in equals, hashCode, toString and copy.
 */
data class OrderStart(
    private val outOfStock: List<MarketplaceProductsNotOrder>?,
    private val alternativeInterval: List<MarketplaceProductsNotOrder>?,
    private val alternativeMethod: List<MarketplaceProductsNotOrder>?,
    private val cannotOrder: List<MarketplaceProductsNotOrder>?,
    val orderId: String,
    val orderType: OrderType?,
    val storeId: String,
    val providerId: String,
    val providerOrderReferences: List<String>,
    val orderState: MarketplaceOrderState,
    val products: List<MarketplaceProduct>,
    val discounts: List<MarketplaceDiscounts>?,
    val totals: MarketplaceTotals,
    val paymentOption: MarketplacePaymentOptions,
    val delivery: MarketplaceOrderDelivery?,
    val orderPickup: MarketplaceOrderPickup?,
    val fulfillmentOrder: MarketplaceFulfillmentOrder?,
    private val assemblyPrice: Int,
    private val totalAmount:Double

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStart>  = object : Parcelable.Creator<OrderStart> {
            override fun createFromParcel(parcel: Parcel) =
                OrderStart(
                    parcel.readInt().let {
                        // A flag of 0 means the list was null. An empty but present list is
                        // written as 1 followed by size 0, so it comes back as an empty list
                        // rather than null.
                        if (it == 0) {
                            null
                        } else {
                            // The size follows the presence flag. Each element's CREATOR must read
                            // exactly the bytes that element's writeToParcel wrote, or every later
                            // field in the parcel is read from the wrong position.
                            val size = parcel.readInt()
                            val out = ArrayList<MarketplaceProductsNotOrder>(size)
                            for (i in 0 until size) {
                                out.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                            }
                            out
                        }
                    },
                    parcel.readInt().let {
                        // This block reads alternativeInterval, the second list written.
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val out = ArrayList<MarketplaceProductsNotOrder>(size)
                            for (i in 0 until size) {
                                out.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                            }
                            out
                        }
                    },
                    parcel.readInt().let {
                        // This block reads alternativeMethod, the third list written.
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val out = ArrayList<MarketplaceProductsNotOrder>(size)
                            for (i in 0 until size) {
                                out.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                            }
                            out
                        }
                    },
                    parcel.readInt().let {
                        // This block reads cannotOrder, the last of the four flagged lists.
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val out = ArrayList<MarketplaceProductsNotOrder>(size)
                            for (i in 0 until size) {
                                out.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                            }
                            out
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt().let {
                        // orderType is stored as a flag followed by the constant's name. valueOf
                        // throws IllegalArgumentException if the name is not a constant of
                        // OrderType when it is read.
                        if (it == 0) {
                            null
                        } else {
                            OrderType.valueOf(parcel.readString()!!)
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    MarketplaceOrderState.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let {
                        // products is written without a presence flag, so this int is the element
                        // count itself. For example, two products are written as 2 followed by the
                        // two products.
                        val out = ArrayList<MarketplaceProduct>(it)
                        for (i in 0 until it) {
                            out.add(MarketplaceProduct.CREATOR.createFromParcel(parcel))
                        }
                        out
                    },
                    parcel.readInt().let {
                        // discounts uses the same flag, size and elements layout as the four lists
                        // above.
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val out = ArrayList<MarketplaceDiscounts>(size)
                            for (i in 0 until size) {
                                out.add(MarketplaceDiscounts.CREATOR.createFromParcel(parcel))
                            }
                            out
                        }
                    },
                    MarketplaceTotals.CREATOR.createFromParcel(parcel),
                    MarketplacePaymentOptions.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let {
                        // delivery, orderPickup and fulfillmentOrder are single objects, each
                        // preceded by a 0 or 1 presence flag and no size.
                        if (it == 0) {
                            null
                        } else {
                            MarketplaceOrderDelivery.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            MarketplaceOrderPickup.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            MarketplaceFulfillmentOrder.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt(),
                    parcel.readDouble(),
                )

            // The framework calls this to allocate typed arrays. Each slot starts as null.
            override fun newArray(size: Int): Array<OrderStart?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside run, bare calls like writeInt go to dest, and the `this` passed to each element's
        // writeToParcel is also dest.
        dest.run {
            // For example, outOfStock = listOf(a, b) is written as 1, 2, a, b, and null is written
            // as just 0.
            if (outOfStock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(outOfStock.size)
                outOfStock.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (alternativeInterval == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(alternativeInterval.size)
                alternativeInterval.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (alternativeMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(alternativeMethod.size)
                alternativeMethod.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (cannotOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cannotOrder.size)
                cannotOrder.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // orderId, storeId and providerId are written without flags because they are non-null.
            // The reader unwraps them with !!.
            writeString(orderId)
            if (orderType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writing the name rather than the ordinal keeps the value readable as long as the
                // constant keeps its name.
                writeString(orderType.name)
            }

            writeString(storeId)
            writeString(providerId)
            // The reader rebuilds this with createStringArrayList, which uses the matching
            // string-list layout.
            writeStringList(providerOrderReferences)
            orderState.writeToParcel(this, flags)
            // There is no presence flag here, which matches the reader treating its first int as
            // the product count.
            writeInt(products.size)
            products.forEach {
                it.writeToParcel(this, flags)
            }
            if (discounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discounts.size)
                discounts.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // dest and this refer to the same Parcel here, so either form writes to the same
            // stream.
            totals.writeToParcel(dest, flags)
            paymentOption.writeToParcel(dest, flags)
            if (delivery == null) {
                writeInt(0)
            } else {
                writeInt(1)
                delivery.writeToParcel(dest, flags)
            }

            if (orderPickup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                orderPickup.writeToParcel(dest, flags)
            }
            if (fulfillmentOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                fulfillmentOrder.writeToParcel(dest, flags)
            }
            // assemblyPrice and totalAmount come last, matching the final readInt and readDouble
            // in createFromParcel.
            writeInt(assemblyPrice)
            writeDouble(totalAmount)

        }
    }
}
