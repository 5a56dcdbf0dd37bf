/*
 * Maps a stored basket with its product rows to a summary that holds the basket's total cost and
 * its product-row count.
 */
package app.metro.digital.leto.metro_android.basket.domain.mapper

import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.basket.domain.entity.BasketInfo

fun BasketWithProducts.toBasketInfo() = BasketInfo(
    totalCost = this.basket.totalCost,
    count = this.products.size
)
