/*
 * Turns a ProductCountInfo into a ProductTempCountInBasketUpdated event that wraps it; unlike the
 * other mappers in this package, its input is a ProductCountInfo, not a Resource.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import unnamed.ProductTempCountInBasketUpdated

private class SubscribeToTempProductInBasketFactory :
    (ProductCountInfo) -> ProductTempCountInBasketUpdated {

    /**
     * Builds a fresh event on each call around the given count info, without reading or changing
     * it.
     */
    override fun invoke(productsCountInfo: ProductCountInfo): ProductTempCountInBasketUpdated {
        return ProductTempCountInBasketUpdated(productsCountInfo)
    }

    companion object {
        /**
         * Stateless, so one shared instance covers every call.
         */
        val instance = SubscribeToTempProductInBasketFactory()
    }
}
