/*
 * Maps a Resource to a ProductInBasketResult that wraps the resource unchanged, without filtering
 * or checking it.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import unnamed.ProductInBasketResult
import unnamed.Resource

private class SubscribeToProductInBasketFactory : (Resource) -> ProductInBasketResult {

    override fun invoke(resource: Resource): ProductInBasketResult {
        return ProductInBasketResult(resource)
    }

    companion object {
        /**
         * The class has no state, so this single instance can be shared across all calls.
         */
        val instance = SubscribeToProductInBasketFactory()
    }
}
