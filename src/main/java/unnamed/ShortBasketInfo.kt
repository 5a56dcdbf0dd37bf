package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals

data class ShortBasketInfo(
    val shopId: Int?,
    val totalPrice: Double,
    val products: List<ProductCountInfo>?,
    val errors: List<Error>,
) {

    /**
     * Takes nullable Totals instead of a price. totalPrice is totals?.totalPrice, or 0.0 when
     * totals or its price is null.
     */
    constructor(
        shopId: Int?,
        totals: Totals?,
        products: List<ProductCountInfo>?,
        errors: List<Error>,
    ) : this(
        shopId = shopId,
        totalPrice = NumberUtils.orZero(totals?.totalPrice),
        products = products,
        errors = errors,
    )
}
