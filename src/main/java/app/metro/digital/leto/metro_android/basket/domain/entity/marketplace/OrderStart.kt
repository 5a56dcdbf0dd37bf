/*
 * Carries a marketplace order record between Android components through hand-written Parcelable
 * code. writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel holds no field names. Each nullable object or list is preceded by an int flag
 * (1 present, 0 null), and each list also by its element count. The companion's createEmptyOrder
 * builds a placeholder order, and CREATOR rebuilds instances through the nested Creator class.
 * Adding, removing or reordering a property means changing the constructor, writeToParcel and
 * createEmptyOrder together.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderDelivery
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderPickup
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderState
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderStatus
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.AssemblyPriceDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.DeliveryPriceDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceContact
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceDiscounts
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceTotals
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.ProviderServicePricesDto

/**
 * The first five nullable lists share the element type MarketplaceProductsNotOrder and use the
 * same flag, count and items layout. As a data class, equals, hashCode and copy cover all 29
 * properties.
 */
data class OrderStart(
    val invalidPrice: List<MarketplaceProductsNotOrder>?,
    val outOfStock: List<MarketplaceProductsNotOrder>?,
    val alternativeInterval: List<MarketplaceProductsNotOrder>?,
    val alternativeMethod: List<MarketplaceProductsNotOrder>?,
    val cannotOrder: List<MarketplaceProductsNotOrder>?,
    val orderId: String,
    val createdAt: String?,
    val deliveredAt: String?,
    val canceledAt: String?,
    val orderType: String,
    val userId: String,
    val storeId: String,
    val providerId: String,
    val providerName: String?,
    val providerOrderId: String,
    val providerOrderReferences: List<String>,
    val orderState: MarketplaceOrderState,
    val products: List<MarketplaceProduct>,
    val discounts: List<MarketplaceDiscounts>?,
    val totals: MarketplaceTotals,
    val contact: MarketplaceContact?,
    val paymentOption: MarketplacePaymentOptions,
    val paymentMethod: MarketplacePaymentMethod?,
    val replacementOption: ReplacementOption,
    val delivery: MarketplaceOrderDelivery?,
    val orderPickup: MarketplaceOrderPickup?,
    val userPhone: String,
    val cardHolderId: String,
    val fulfillmentOrder: MarketplaceFulfillmentOrder?,
) : Parcelable {

    companion object {
        /**
         * Returns a new placeholder on every call. Nullable sections are null, except discounts,
         * which is an empty list. After a parcel round trip, discounts therefore comes back as an
         * empty list (flag 1, count 0) rather than null.
         */
        fun createEmptyOrder(): OrderStart {
            return OrderStart(
                invalidPrice = null,
                outOfStock = null,
                alternativeInterval = null,
                alternativeMethod = null,
                cannotOrder = null,
                orderId = "",
                createdAt = null,
                deliveredAt = null,
                canceledAt = null,
                orderType = "",
                userId = "",
                storeId = "",
                providerId = "",
                providerName = "",
                providerOrderId = "",
                providerOrderReferences = emptyList(),
                orderState = MarketplaceOrderState(
                    MarketplaceDeliveryStatus.ACCEPTED,
                    MarketplaceOrderStatus.CREATED
                ),
                products = emptyList(),
                discounts = emptyList(),
                totals = MarketplaceTotals(
                    0,
                    0.0, 0.0, 0.0, 0.0,
                    null, null,
                    0.0, 0.0, 0.0, 0.0, 0.0,
                    ProviderServicePricesDto(
                        DeliveryPriceDto(0, null, null, emptyList(), 0),
                        AssemblyPriceDto(0)
                    )
                ),
                contact = null,
                paymentOption = MarketplacePaymentOptions(
                    "", "", "", "", null
                ),
                paymentMethod = null,
                replacementOption = ReplacementOption(),
                delivery = null,
                orderPickup = null,
                userPhone = "",
                cardHolderId = "",
                fulfillmentOrder = null
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OrderStart> = Creator()
    }

    /**
     * Reads values in the order writeToParcel wrote them. For example, a null invalidPrice reads
     * flag 0 and yields null. A two-item list reads 1, then 2, then two
     * MarketplaceProductsNotOrder bodies. The next read then starts at the outOfStock flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<MarketplaceProductsNotOrder>().apply {
            // The count is read only after a flag of 1, so a present but empty list reads 1 then 0
            // and stays an empty list, not null.
            val size = parcel.readInt()
            repeat(size) {
                add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<MarketplaceProductsNotOrder>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<MarketplaceProductsNotOrder>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<MarketplaceProductsNotOrder>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<MarketplaceProductsNotOrder>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(MarketplaceProductsNotOrder.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        MarketplaceOrderState.CREATOR.createFromParcel(parcel),
        mutableListOf<MarketplaceProduct>().apply {
            // products is non-null, so no presence flag precedes it; only the count is read,
            // matching the bare writeInt(products.size) in writeToParcel.
            val size = parcel.readInt()
            repeat(size) {
                add(MarketplaceProduct.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<MarketplaceDiscounts>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(MarketplaceDiscounts.CREATOR.createFromParcel(parcel))
            }
        },
        MarketplaceTotals.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MarketplaceContact.CREATOR.createFromParcel(parcel),
        MarketplacePaymentOptions.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MarketplacePaymentMethod.CREATOR.createFromParcel(parcel),
        ReplacementOption.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MarketplaceOrderDelivery.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MarketplaceOrderPickup.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else MarketplaceFulfillmentOrder.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes each property in declaration order, and each nested object writes its own fields
     * inline via its writeToParcel. A nested type whose CREATOR reads a different number of values
     * would shift every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The let block ends with forEach and so returns Unit, which is non-null. The elvis
        // writeInt(0) therefore runs only when the list itself is null, never after a present
        // list.
        invalidPrice?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        outOfStock?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        alternativeInterval?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        alternativeMethod?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        cannotOrder?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        // orderId, orderType, userId, storeId, providerId, providerOrderId, userPhone and
        // cardHolderId are non-null properties. This is why the constructor can read them back
        // with !!. createdAt, deliveredAt, canceledAt and providerName may be written as null.
        dest.writeString(orderId)
        dest.writeString(createdAt)
        dest.writeString(deliveredAt)
        dest.writeString(canceledAt)
        dest.writeString(orderType)
        dest.writeString(userId)
        dest.writeString(storeId)
        dest.writeString(providerId)
        dest.writeString(providerName)
        dest.writeString(providerOrderId)
        // Paired with createStringArrayList in the constructor. The !! there holds because this
        // list is non-null.
        dest.writeStringList(providerOrderReferences)
        orderState.writeToParcel(dest, flags)
        // The count is written with no flag, because products cannot be null.
        dest.writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
        discounts?.let { list ->
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        totals.writeToParcel(dest, flags)
        // Single nullable objects use a flag and then the body, with no count.
        contact?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        paymentOption.writeToParcel(dest, flags)
        paymentMethod?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        replacementOption.writeToParcel(dest, flags)
        delivery?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        orderPickup?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // These two strings are read back with !! near the end of the constructor, just before the
        // fulfillmentOrder flag.
        dest.writeString(userPhone)
        dest.writeString(cardHolderId)
        // fulfillmentOrder is the last value written and read. A property appended here must also
        // be read last in the constructor.
        fulfillmentOrder?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    /**
     * Returns 0 because no field carries a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
     * never set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator delegates to the Parcel constructor, so the reading order lives in one place.
     */
    class Creator : Parcelable.Creator<OrderStart> {
        override fun createFromParcel(parcel: Parcel): OrderStart {
            return OrderStart(parcel)
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill when it unparcels typed
         * arrays.
         */
        override fun newArray(size: Int): Array<OrderStart?> {
            return arrayOfNulls(size)
        }
    }

}
