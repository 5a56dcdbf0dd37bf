/*
 * Holds one marketplace order's history record (delivery interval, identifiers, statuses, counts
 * and money totals) and lets Android pass it between components as a Parcel. writeToParcel writes
 * every constructor field in declaration order, enums as their names and the nullable order type
 * behind an int marker. CREATOR.createFromParcel reads them back in that same order and with the
 * same types. The two methods must change together: adding, removing or reordering a field on one
 * side only shifts every later read onto the wrong bytes.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderStatus
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType

/**
 * The private constructor properties are hidden from callers but still take part in the generated
 * equals, hashCode, toString and copy.
 */
data class OrderHistory(
    val intervalFrom: String,
    val intervalTo: String,
    val orderId: String,
    val orderType: OrderType?,
    private val userId: String,
    private val userPhone: String,
    private val userCardholderId: String,
    private val storeId: String,
    private val pickupLocationId: String,
    private val providerId: String,
    private val providerOrderId: String,
    val providerOrderReferences: List<String>,
    private val intervalId: String,
    private val intervalFromOffset: String,
    private val replacementOptionId: String,
    private val paymentOptionId: String,
    private val paymentProviderId: String,
    private val status: MarketplaceOrderStatus,
    val deliveryStatus: MarketplaceDeliveryStatus,
    private val paymentStatus: String,
    private val cancelCode: String,
    private val createdAt: String,
    private val updatedAt: String,
    private val productsCount: Long,
    private val productsPrice: Long,
    private val discount: Long,
    private val productsPrepay: Long,
    private val deliveryPrice: Long,
    val totalPrepay: Long,
    val totalAmount: Double,
    val totalCod: Long,
    private val weight: Float,
    val fulfillmentTotalAmount: Int)
    : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.intervalFrom)
        dest.writeString(this.intervalTo)
        dest.writeString(this.orderId)
        // A leading 0/1 marker tells whether the optional order type follows
        orderType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(this.userId)
        dest.writeString(this.userPhone)
        dest.writeString(this.userCardholderId)
        dest.writeString(this.storeId)
        dest.writeString(this.pickupLocationId)
        dest.writeString(this.providerId)
        dest.writeString(this.providerOrderId)
        // Written as a count followed by each string, which createStringArrayList reads back at
        // the matching position.
        dest.writeStringList(this.providerOrderReferences)
        dest.writeString(this.intervalId)
        dest.writeString(this.intervalFromOffset)
        dest.writeString(this.replacementOptionId)
        dest.writeString(this.paymentOptionId)
        dest.writeString(this.paymentProviderId)
        // Both status enums travel as their constant names; on read, valueOf throws
        // IllegalArgumentException if a name is not a constant of the enum.
        dest.writeString(this.status.name)
        dest.writeString(this.deliveryStatus.name)
        dest.writeString(this.paymentStatus)
        dest.writeString(this.cancelCode)
        dest.writeString(this.createdAt)
        dest.writeString(this.updatedAt)
        dest.writeLong(this.productsCount)
        dest.writeLong(this.productsPrice)
        dest.writeLong(this.discount)
        dest.writeLong(this.productsPrepay)
        dest.writeLong(this.deliveryPrice)
        dest.writeLong(this.totalPrepay)
        // totalAmount is the only Double among the amounts, so the reader must call readDouble
        // exactly between the totalPrepay and totalCod longs.
        dest.writeDouble(this.totalAmount)
        dest.writeLong(this.totalCod)
        dest.writeFloat(this.weight)
        dest.writeInt(this.fulfillmentTotalAmount)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderHistory> = object : Parcelable.Creator<OrderHistory> {
            override fun createFromParcel(parcel: Parcel): OrderHistory {
                // Arguments are read in constructor order; each readString is forced non-null with
                // !!, so a parcel holding a null string there throws NullPointerException.
                return OrderHistory(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    if (parcel.readInt() == 0) null else OrderType.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    MarketplaceOrderStatus.valueOf(parcel.readString()!!), MarketplaceDeliveryStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readDouble(), parcel.readLong(), parcel.readFloat(), parcel.readInt())
            }

            // Supplies an empty array of the requested size, for example 3 nulls for size 3, which
            // the framework then fills.
            override fun newArray(size: Int): Array<OrderHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
