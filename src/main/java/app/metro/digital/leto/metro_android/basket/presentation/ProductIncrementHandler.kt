/*
 * Builds a ChangeProductCount raising a basket product's quantity by one and sends it on events.
 * For example, quantity 2 and unitPrice 4550 give counts 2 and 3 and price 45.5f; a lineDiscount
 * of 500 becomes 5.0f, and null stays null.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderProduct
import w4.ChangeProductCount

internal class ProductIncrementHandler(presenter: BasketPresenterTea) : Function1<OrderProduct, Unit> {
    private val presenter: BasketPresenterTea =
        presenter

    override operator fun invoke(product: OrderProduct) {
        val lineDiscount: Int? = product.lineDiscount
        val name: String? = product.name
        val event = ChangeProductCount(
            null,
            product.article,
            name ?: "",
            product.quantity,
            product.quantity + 1,
            product.unitPrice / 100f,
            lineDiscount?.let { it / 100f },
            null,
        )
        this.presenter.events.accept(event)
    }
}
