/*
 * Sends RemoveProduct for a basket product on events, with the article and the line discount
 * divided by 100. For example, 1250 becomes 12.5f.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderProduct
import w4.RemoveProduct

internal class ProductRemoveHandler(receiver: BasketPresenterTea) : Function1<OrderProduct, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(product: OrderProduct) {
        val lineDiscount: Int? = product.lineDiscount
        val event = RemoveProduct(
            product.article,
            0,
            lineDiscount?.let { it.toFloat() / 100 },
        )
        this.receiver.events.accept(event)
    }
}
