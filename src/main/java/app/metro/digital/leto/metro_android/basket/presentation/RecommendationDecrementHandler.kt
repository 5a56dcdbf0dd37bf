/*
 * Sends ChangeProductCount for a recommended product with count one lower and the String argument
 * last, on events. The first argument is null here, whereas the increment handler passes the
 * product; price and discount go through unscaled.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import Qc.orZero
import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import w4.ChangeProductCount

internal class RecommendationDecrementHandler(receiver: BasketPresenterTea) : Function2<ProductModel, String, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: ProductModel, p2: String) {
        val event = ChangeProductCount(
            null,
            p1.article.orZero(),
            p1.name,
            p1.count,
            p1.count - 1,
            p1.productPrice,
            p1.discount,
            p2,
        )
        this.receiver.events.accept(event)
    }
}
