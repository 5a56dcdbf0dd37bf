/*
 * Holds a basket's address, order type, store, pickup location, products, totals and errors, and
 * turns the address part into an order draft request.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.Address
import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals

/**
 * Model for Address, from which shop id is taken, with mapped products
 */
data class BasketAddressWithProducts(
    val address: Address?,
    val orderType: OrderType,
    /** Shop id */
    val storeId: String?,
    val pickupLocation: PickupLocation?,
    val basketProducts: List<ProductCountInfo>,
    val totals: Totals?,
    val errors: List<Error>
) {

    /**
     * Only the order type, full address and store are sent, and contact is always null. A null
     * store id, or one that is not an integer such as "12a", gives a null shopId.
     */
    fun toRequest(): OrderDraftCreate {
        return OrderDraftCreate(
            orderType = orderType,
            address = address?.fullAddress,
            shopId = storeId?.toIntOrNull(),
            contact = null
        )
    }

    internal companion object {
        /**
         * Replaces only the product list and keeps every other field.
         */
        internal fun BasketAddressWithProducts.copyWithProducts(products: List<ProductCountInfo>): BasketAddressWithProducts {
            return copy(basketProducts = products)
        }
    }
}
