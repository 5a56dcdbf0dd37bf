/*
 * Sends ChangeProductCount for a recommended product with count one higher on events, passing the
 * product itself first and the String argument last. Price and discount are taken from
 * ProductModel as they are, without division by 100.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import Qc.orZero
import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import w4.ChangeProductCount

internal class RecommendationIncrementHandler(receiver: BasketPresenterTea) : Function2<ProductModel, String, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: ProductModel, p2: String) {
        val event = ChangeProductCount(
            p1,
            p1.article.orZero(),
            p1.name,
            p1.count,
            p1.count + 1,
            p1.productPrice,
            p1.discount,
            p2,
        )
        this.receiver.events.accept(event)
    }
}
