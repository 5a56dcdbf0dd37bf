/*
 * Builds a ChangeProductCount that lowers a basket product's quantity by one and sends it on the
 * presenter's events. For example, quantity 3 and unitPrice 12990 give old count 3, new count 2
 * and price 129.9f; lineDiscount is divided by 100 the same way, and a null name becomes an empty
 * name.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderProduct
import w4.ChangeProductCount

internal class ProductDecrementHandler(presenter: BasketPresenterTea) : Function1<OrderProduct, Unit> {
    private val presenter: BasketPresenterTea =
        presenter

    override operator fun invoke(product: OrderProduct) {
        // At zero nothing is sent, so this handler never asks for a negative count.
        if (product.quantity == 0) return
        val lineDiscount: Int? = product.lineDiscount
        val name: String? = product.name
        val event = ChangeProductCount(
            null,
            product.article,
            name ?: "",
            product.quantity,
            product.quantity - 1,
            product.unitPrice / 100f,
            lineDiscount?.let { it / 100f },
            null,
        )
        this.presenter.events.accept(event)
    }
}
