/*
 * Sends a tapped recommendation and the String given with it as RecommendationClicked on the
 * presenter's events.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import w4.RecommendationClicked

internal class RecommendationProductHandler(receiver: BasketPresenterTea) : Function2<ProductModel, String, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: ProductModel, p2: String) {
        this.receiver.events.accept(RecommendationClicked(p1, p2))
    }
}
