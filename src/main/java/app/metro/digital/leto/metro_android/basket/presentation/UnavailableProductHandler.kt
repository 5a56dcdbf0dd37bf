/*
 * Sends RemoveProduct for an unavailable product on events, with its unitPrice as given and its
 * Double discount turned into Float without scaling. For example, 12.5 stays 12.5f.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.new_basket.domain.model.UnavailableProduct
import w4.RemoveProduct

internal class UnavailableProductHandler(receiver: BasketPresenterTea) : Function1<UnavailableProduct, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(product: UnavailableProduct) {
        val discount: Double? = product.discount
        val event = RemoveProduct(
            product.article,
            product.unitPrice,
            discount?.toFloat(),
        )
        this.receiver.events.accept(event)
    }
}
