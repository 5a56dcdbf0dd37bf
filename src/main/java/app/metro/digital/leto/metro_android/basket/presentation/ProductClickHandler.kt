/*
 * Sends a tapped basket product to the presenter as ProductClicked carrying its slug, through
 * storeInput.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderProduct
import w4.ProductClicked

internal class ProductClickHandler(receiver: BasketPresenterTea) : Function1<OrderProduct, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: OrderProduct) {
        val slug: String? = p1.slug
        // A product without a slug is dropped, so the tap does nothing.
        when (slug) {
            null -> Unit
            else -> this.receiver.storeInput.onNext(ProductClicked(slug))
        }
    }
}
