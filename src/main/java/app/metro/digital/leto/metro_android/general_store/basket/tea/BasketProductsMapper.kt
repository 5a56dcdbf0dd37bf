package app.metro.digital.leto.metro_android.general_store.basket.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Resource
import unnamed.BasketResponse

/**
 * Keeps both wrapper layers, Resource and Optional, so whoever handles the update must unwrap
 * them.
 */
internal object BasketProductsMapper : (Resource<Optional<BasketResponse>>) -> BasketCommand2.BasketUpdate.ProductsCountUpdated {

    override fun invoke(basketInfo: Resource<Optional<BasketResponse>>) =
        BasketCommand2.BasketUpdate.ProductsCountUpdated(basketInfo)
}
