/*
 * Runs basket actions for a user who is not signed in, handing them to the unauthorized basket
 * repository. Clearing starts two requests together. One clears the basket with its products and
 * is wrapped as a Determinate stream. The other deletes every eshop product id from the given
 * basket remotely.
 */
package app.metro.digital.leto.metro_android.basket.domain

import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductId
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.repository.UnauthorizedBasketRepository
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.asDeterminate
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.combineLatest

class UnauthorizedBasketInteractor(
    private val basketRepository: UnauthorizedBasketRepository
) {

    fun fetchProgressBar(shippingInfo: ShippingInfo): Single<ProgressBar> =
        basketRepository.fetchProgressBar(shippingInfo)

    /**
     * combineLatest emits only after both streams have emitted. It then emits again on each later
     * clear item, pairing the passed basket's product count with the single delete response. For
     * example, a basket of 3 products gives (3, response). An empty basket still sends a delete
     * body with an empty list.
     */
    fun basketClearUnauthorized(basket: BasketWithProducts): Flowable<Pair<Int, BasketResponse>> {
        val productIds: List<EshopProductId> = basket.products
            .map { product: ProductEntity -> EshopProductId(product.eshopProductId) }
        val eshopProducts: EshopProductsIdBody = EshopProductsIdBody(productIds)

        val clearBasket: Flowable<Determinate> = basketRepository.clearBasketWithProducts()
            .asDeterminate()

        val removeProducts: Flowable<BasketResponse> = basketRepository
            .removeAndSaveProducts(eshopProducts)
            .toFlowable()

        return clearBasket.combineLatest(removeProducts)
            .map { basket.products.size to it.second }
    }
}
