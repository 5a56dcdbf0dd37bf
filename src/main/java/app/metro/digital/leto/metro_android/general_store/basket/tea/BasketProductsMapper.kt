package app.metro.digital.leto.metro_android.general_store.basket.tea

import app.metro.digital.leto.metro_android.core.rx.AsyncResult
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.new_basket.domain.model.BasketInfo

/**
 * Keeps both wrapper layers, Resource and AsyncResult, so whoever handles the update must unwrap
 * them.
 */
internal object BasketProductsMapper : (Resource<AsyncResult<BasketInfo>>) -> BasketCommand2.BasketUpdate.ProductsCountUpdated {

    override fun invoke(basketInfo: Resource<AsyncResult<BasketInfo>>) =
        BasketCommand2.BasketUpdate.ProductsCountUpdated(basketInfo)
}
