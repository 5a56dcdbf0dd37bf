/*
 * Describes an order draft to create. The companion's withContact extension returns a new instance
 * with only the contact replaced and leaves the receiver unchanged, which gives the same result as
 * copy(contact = contact).
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType

data class OrderDraftCreate(
    val orderType: OrderType,
    val address: String?,
    val shopId: Int?,
    val contact: Contact?
) {
    companion object {
        @JvmStatic
        fun OrderDraftCreate.withContact(contact: Contact?) = OrderDraftCreate(
            orderType = orderType,
            address = address,
            shopId = shopId,
            contact = contact
        )
    }
}
