package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

/**
 * Puts a count that the customer has just chosen into the basket a screen holds, before the server
 * confirms it: the product's line gets the new count (a count of 0 takes it out), a new product is
 * added. A basket that isn't loaded stays as it is.
 */
class ProductCountUpdater {

    fun addProduct(
        basketInfo: Resource<Optional<BasketResponse>>,
        productInfo: ProductCountInfo,
    ): Resource<Optional<BasketResponse>> {
        val basket = ((basketInfo as? Resource.Data)?.value as? Some)?.value ?: return basketInfo
        val others = basket.products.filter { it.article != productInfo.article }
        val products = if (productInfo.count > 0) others + productInfo else others
        return Resource.Data(basket.copy(products = products).toOptional(), basketInfo.timestamp)
    }
}
