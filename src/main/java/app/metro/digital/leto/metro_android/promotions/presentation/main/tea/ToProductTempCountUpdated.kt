/*
 * Wraps a ProductCountInfo from the basket domain model in a ProductTempCountUpdated message,
 * passing the same instance without any conversion.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

internal object ToProductTempCountUpdated : (ProductCountInfo) -> TeaMessage.DataUpdate.ProductTempCountUpdated {
    override fun invoke(dto: ProductCountInfo) = TeaMessage.DataUpdate.ProductTempCountUpdated(dto)
}
