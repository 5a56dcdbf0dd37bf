/*
 * Holds a marketplace order draft (store, products, the product lists that could not be ordered as
 * requested, totals, contact, location, delivery interval, payment, basket, B2B and promo data) as
 * an Android Parcelable. writeToParcel writes the fields one after another in constructor order.
 * Each nullable field gets a 0/1 presence flag, and each list also gets its element count.
 * Creator.createFromParcel reads the same sequence back and passes the values positionally to the
 * constructor. Both sides must change together, because the parcel carries no field names and one
 * misplaced read shifts every value after it.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.availableinterval.AvailableInterval
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceBasket
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceContact
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceDiscounts
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceErrors
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplacePickUpLocation
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceTotals
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bCustomer

/**
 * Apart from storeId, the two flags and the two strings, every field is nullable. Null, meaning
 * absent, is kept apart from an empty list in the parcel. Only orderType and products have
 * defaults, so most callers must supply every argument.
 */
data class OrderDraft(
    val orderType: String = "",
    val storeId: Long,
    val products: List<MarketplaceProduct>? = emptyList(),
    val outOfStock: List<MarketplaceProductsNotOrder>?,
    val alternativeInterval: List<MarketplaceProductsNotOrder>?,
    val alternativeMethod: List<MarketplaceProductsNotOrder>?,
    val cannotOrder: List<MarketplaceProductsNotOrder>?,
    val invalidPrice: List<MarketplaceProductsNotOrder>?,
    val discounts: List<MarketplaceDiscounts>?,
    val totals: MarketplaceTotals?,
    val contact: MarketplaceContact?,
    val coordinates: MarketplaceCoordinates?,
    val address: MarketplaceAddress?,
    val pickupLocation: MarketplacePickUpLocation?,
    val interval: MarketplaceIntervals?,
    val availableIntervals: List<AvailableInterval>?,
    val paymentOption: MarketplacePaymentOptions?,
    val paymentMethod: MarketplacePaymentMethod?,
    val replacementOption: ReplacementOption?,
    val errors: List<MarketplaceErrors>?,
    val basket: MarketplaceBasket?,
    val b2b: Boolean,
    val b2bCustomer: B2bCustomer?,
    val activePromo: Boolean,
    val progressBar: ProgressBar?,
    val promocode: String,
) : Parcelable {

    /**
     * Reads nothing back and relies on Creator consuming exactly the same ints, longs, strings and
     * nested payloads in the same order. Nested objects are written through their own
     * writeToParcel, so their layout is theirs to keep consistent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderType)
        parcel.writeLong(storeId)
        // Example: two products are written as 1, 2, then two product payloads; an empty list is
        // written as 1, 0; null is written as a single 0. The reader can therefore rebuild null
        // and empty distinctly.
        when (products) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(products.size)
                products.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        // The five MarketplaceProductsNotOrder lists share one element type, so a swap between
        // them would still deserialize without error but put the items in the wrong field. Their
        // write order must match the constructor order outOfStock, alternativeInterval,
        // alternativeMethod, cannotOrder, invalidPrice.
        when (outOfStock) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(outOfStock.size)
                outOfStock.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        when (alternativeInterval) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(alternativeInterval.size)
                alternativeInterval.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        when (alternativeMethod) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(alternativeMethod.size)
                alternativeMethod.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        when (cannotOrder) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(cannotOrder.size)
                cannotOrder.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        when (invalidPrice) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(invalidPrice.size)
                invalidPrice.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        when (discounts) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(discounts.size)
                discounts.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        // Single objects are written as a flag followed by the object's own payload, with no size,
        // unlike the list fields above.
        when (totals) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                totals.writeToParcel(parcel, flags)
            }
        }
        when (contact) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                contact.writeToParcel(parcel, flags)
            }
        }
        when (coordinates) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                coordinates.writeToParcel(parcel, flags)
            }
        }
        when (address) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                address.writeToParcel(parcel, flags)
            }
        }
        when (pickupLocation) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                pickupLocation.writeToParcel(parcel, flags)
            }
        }
        when (interval) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                interval.writeToParcel(parcel, flags)
            }
        }
        // availableIntervals uses the list layout (flag, count, elements) even though it sits
        // among single-object fields.
        when (availableIntervals) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(availableIntervals.size)
                availableIntervals.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        when (paymentOption) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                paymentOption.writeToParcel(parcel, flags)
            }
        }
        when (paymentMethod) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                paymentMethod.writeToParcel(parcel, flags)
            }
        }
        when (replacementOption) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                replacementOption.writeToParcel(parcel, flags)
            }
        }
        // errors follows the same flag, count, elements layout as the other lists.
        when (errors) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(errors.size)
                errors.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        when (basket) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                basket.writeToParcel(parcel, flags)
            }
        }
        // b2b is non-null, so it is written as a bare 0 or 1 with no presence flag in front of it.
        parcel.writeInt(if (b2b) 1 else 0)
        // The presence flag for b2bCustomer is written after b2b's value, and the reader expects
        // exactly this interleaving.
        when (b2bCustomer) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                b2bCustomer.writeToParcel(parcel, flags)
            }
        }
        // activePromo is again a bare int between two flagged objects. The reader must take it
        // before progressBar's flag.
        parcel.writeInt(if (activePromo) 1 else 0)
        when (progressBar) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                progressBar.writeToParcel(parcel, flags)
            }
        }
        // promocode is non-null and written last. The reader's readString()!! depends on that,
        // because a null string here would throw on read.
        parcel.writeString(promocode)
    }

    /**
     * Returns 0, so no special objects such as file descriptors are reported for this parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Rebuilds an OrderDraft from the layout produced by writeToParcel. It is exposed through the
     * companion's CREATOR field.
     */
    class Creator : Parcelable.Creator<OrderDraft> {
        /**
         * Arguments are evaluated left to right, and each when reads from the parcel as it runs.
         * The argument order therefore sets the read order and must match the constructor and
         * writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): OrderDraft = OrderDraft(
            parcel.readString()!!,
            parcel.readLong(),
            when (parcel.readInt()) {
                // Only a flag of 0 yields null. Any other value is taken as present, and the list
                // count is read next.
                0 -> null
                else -> {
                    val list = mutableListOf<MarketplaceProduct>()
                    // The count is read once when the range is built. A count of 0 leaves an
                    // empty, non-null list, so an empty list written by writeToParcel round-trips
                    // as empty.
                    for (i in 0 until parcel.readInt()) {
                        list.add(MarketplaceProduct.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                // outOfStock, the first of the five MarketplaceProductsNotOrder lists, which are
                // read in the same order they were written.
                0 -> null
                else -> {
                    val list = mutableListOf<MarketplaceProductsNotOrder>()
                    for (i in 0 until parcel.readInt()) {
                        list.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                // alternativeInterval.
                0 -> null
                else -> {
                    val list = mutableListOf<MarketplaceProductsNotOrder>()
                    for (i in 0 until parcel.readInt()) {
                        list.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                // alternativeMethod.
                0 -> null
                else -> {
                    val list = mutableListOf<MarketplaceProductsNotOrder>()
                    for (i in 0 until parcel.readInt()) {
                        list.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                // cannotOrder.
                0 -> null
                else -> {
                    val list = mutableListOf<MarketplaceProductsNotOrder>()
                    for (i in 0 until parcel.readInt()) {
                        list.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                // invalidPrice.
                0 -> null
                else -> {
                    val list = mutableListOf<MarketplaceProductsNotOrder>()
                    for (i in 0 until parcel.readInt()) {
                        list.add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                // discounts, the last list before the single-object fields.
                0 -> null
                else -> {
                    val list = mutableListOf<MarketplaceDiscounts>()
                    for (i in 0 until parcel.readInt()) {
                        list.add(MarketplaceDiscounts.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                // From here each flagged single object is built by its own CREATOR, which consumes
                // exactly that object's payload.
                0 -> null
                else -> MarketplaceTotals.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> MarketplaceContact.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> MarketplaceCoordinates.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> MarketplaceAddress.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> MarketplacePickUpLocation.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> MarketplaceIntervals.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                // availableIntervals is read with the list pattern to match its list layout on the
                // write side.
                0 -> null
                else -> {
                    val list = mutableListOf<AvailableInterval>()
                    for (i in 0 until parcel.readInt()) {
                        list.add(AvailableInterval.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                0 -> null
                else -> MarketplacePaymentOptions.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> MarketplacePaymentMethod.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> ReplacementOption.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                // errors list, read just before basket.
                0 -> null
                else -> {
                    val list = mutableListOf<MarketplaceErrors>()
                    for (i in 0 until parcel.readInt()) {
                        list.add(MarketplaceErrors.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            },
            when (parcel.readInt()) {
                0 -> null
                else -> MarketplaceBasket.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt() != 0,
            when (parcel.readInt()) {
                // The bare int just read became b2b, with any nonzero value counted as true. This
                // flag belongs to b2bCustomer.
                0 -> null
                else -> B2bCustomer.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt() != 0,
            when (parcel.readInt()) {
                // The int before this flag became activePromo, and this flag decides whether a
                // ProgressBar payload follows.
                0 -> null
                else -> ProgressBar.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()!!,
        )

        /**
         * Gives the framework an array of nulls of the requested size for bulk unparceling.
         */
        override fun newArray(size: Int): Array<OrderDraft?> = arrayOfNulls(size)
    }

    /**
     * Constants for orderType values compared by callers. The constructor default of "" matches
     * none of them.
     */
    companion object {
        const val ORDER_TYPE_DELIVERY = "delivery"
        const val ORDER_TYPE_PICKUP = "pickup"
        const val ORDER_TYPE_EXPRESS_DELIVERY = "express_delivery"

        @JvmField
        val CREATOR: Parcelable.Creator<OrderDraft> = Creator()
    }
}
