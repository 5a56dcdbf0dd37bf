/*
 * App event carrying a list of product count information records.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

data class OnActionWithBasket(
    val productsCountInfo: List<ProductCountInfo>
):AppEvent
