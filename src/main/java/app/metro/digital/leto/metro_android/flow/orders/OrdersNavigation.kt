/*
 * Parcelable destinations for the orders router, passed as a navigation argument: either the full
 * order list, or one order's details with an optional list of unavailable products.
 */
package app.metro.digital.leto.metro_android.flow.orders

import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProductList
import kotlinx.parcelize.Parcelize

sealed class OrdersNavigation : Parcelable {

    @Parcelize
    object AllOrders : OrdersNavigation()

    @Parcelize
    data class Details(
        val isAfterCreation: Boolean,
        val order: OrderStart,
        val unavailableProductList: UnavailableProductList?
    ) : OrdersNavigation()
}
