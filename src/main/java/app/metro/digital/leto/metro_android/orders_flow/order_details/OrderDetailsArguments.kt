/*
 * Parcelable arguments for order details, carrying the order id, its receipt type and the
 * isAfterCreation flag.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details

import android.os.Parcelable
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailsArguments(
    val orderId: String,
    val orderReceiptType: OrderReceiptType,
    val isAfterCreation: Boolean
) : Parcelable
