/*
 * Sends the Boolean it receives as RecommendationsExpanded on events; RecommendationsAdapter takes
 * it as its fourth callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import w4.RecommendationsExpanded

internal class RecommendationFavoriteHandler(receiver: BasketPresenterTea) : Function1<Boolean, Unit> {
    private val receiver: BasketPresenterTea =
        receiver

    override operator fun invoke(p1: Boolean) {
        this.receiver.events.accept(RecommendationsExpanded(p1))
    }
}
