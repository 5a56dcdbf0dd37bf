package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

/**
 * Hub event: a product's count in the temporary basket changed.
 */
data class TempProductInBasketUpdates(val info: ProductCountInfo) : ScreenEvent
